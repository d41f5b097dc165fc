/*
 * AdMob interstitial. startProcess loads it (GADAdMobInterstitialProxyHandler type 1) or, once
 * loaded, shows it once (type 2 for its full-screen callbacks).
 */
package com.socdm.d.adgeneration.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.InvocationHandler;

public class GADAdMobInterstitialMediation extends ADGNativeInterfaceChild {
    private InterstitialAd interstitialAd;
    private boolean loaded;
    private boolean loading;

    @Override
    public void startProcess() {
        // There are three states: loaded shows the ad and clears loaded, so the next call loads
        // again instead of showing the same ad twice; loading ignores the call; neither starts a
        // load.
        if (loaded) {
            loaded = false;
            // A new full-screen callback is set just before each show, so type 2 reports the
            // showing, dismissal or failure of this show.
            interstitialAd.setFullScreenContentCallback(new Content(new GADAdMobInterstitialProxyHandler(this, 2)));
            // ct must be an Activity here; a plain Context fails this cast with a
            // ClassCastException.
            interstitialAd.show((Activity) ct);
        } else if (!loading) {
            // loading stays set until finishLoading clears it, so calls made during a load do not
            // send a second request.
            loading = true;
            InterstitialAd.load(ct, adId, new AdRequest.Builder().build(),
                    new Load(new GADAdMobInterstitialProxyHandler(this, 1)));
        }
    }

    @Override
    public void stopProcess() {
        // Resetting all three fields returns startProcess to its first state, where the next call
        // starts a new load.
        interstitialAd = null;
        loaded = false;
        loading = false;
    }

    /**
     * markLoaded, finishLoading and setInterstitialAd are how the proxy handler updates these
     * private fields from a load callback.
     */
    public static void markLoaded(GADAdMobInterstitialMediation m) {
        m.loaded = true;
    }

    public static void finishLoading(GADAdMobInterstitialMediation m) {
        m.loading = false;
    }

    public static void setInterstitialAd(GADAdMobInterstitialMediation m, Object ad) {
        m.interstitialAd = (InterstitialAd) ad;
    }

    // AdMob's callback types are classes, so they are passed on to the handler instead of proxied.
    static final class Load extends InterstitialAdLoadCallback {
        private final InvocationHandler handler;

        Load(InvocationHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Each override passes its own method name and arguments, so forward finds the public
            // method of that name and the handler receives the call as a Proxy would deliver it.
            forward(handler, this, "onAdLoaded", ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            forward(handler, this, "onAdFailedToLoad", error);
        }
    }

    /**
     * A new Content object wraps handler type 2 for each show.
     */
    static final class Content extends FullScreenContentCallback {
        private final InvocationHandler handler;

        Content(InvocationHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            forward(handler, this, "onAdShowedFullScreenContent");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            forward(handler, this, "onAdFailedToShowFullScreenContent", error);
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            forward(handler, this, "onAdDismissedFullScreenContent");
        }

        @Override
        public void onAdImpression() {
            forward(handler, this, "onAdImpression");
        }
    }
}
