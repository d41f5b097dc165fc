/*
 * Audience Network interstitial. startProcess asks for the show and loads the ad; once loaded
 * (InterstitialMediationProxyHandler type 0 marks it and calls startProcess again) it is shown.
 */
package com.socdm.d.adgeneration.mediation;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AudienceNetworkInterstitialMediation extends ADGNativeInterfaceChild {
    private InterstitialAd interstitialAd;
    private boolean loaded;
    private boolean showRequested;

    @Override
    public void startProcess() {
        // Once the ad is marked loaded, a second call shows it and clears the request; any call
        // before that only records that a show was asked for.
        if (loaded) {
            showRequested = false;
            interstitialAd.show();
            return;
        }
        showRequested = true;
        // The null check keeps repeated calls made during a load from building and loading a
        // second ad; stopProcess sets it back to null so that a later start loads afresh.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(ct, adId);
            interstitialAd.setAdListener(proxy(InterstitialAdListener.class,
                    new InterstitialMediationProxyHandler(this, 0)));
            interstitialAd.loadAd();
        }
    }

    @Override
    public void stopProcess() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Clearing both flags makes the next startProcess load a new ad instead of showing the
        // destroyed one.
        loaded = false;
        showRequested = false;
    }

    public static Object getInterstitialAd(AudienceNetworkInterstitialMediation m) {
        return m.interstitialAd;
    }

    public static void markLoaded(AudienceNetworkInterstitialMediation m) {
        m.loaded = true;
    }

    public static boolean isShowRequested(AudienceNetworkInterstitialMediation m) {
        return m.showRequested;
    }
}
