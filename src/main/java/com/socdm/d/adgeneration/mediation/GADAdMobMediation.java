/*
 * AdMob banner of adSize, laid out in the SDK's container (InterstitialMediationProxyHandler type
 * 4; type 3 for the express subclass).
 */
package com.socdm.d.adgeneration.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.InvocationHandler;

public class GADAdMobMediation extends ADGNativeInterfaceChild {
    /**
     * This is the default size; it must be set before startProcess, which reads its width and
     * height into AdSize.
     */
    public AdBannerSize adSize = AdBannerSize.BANNER;
    /**
     * Package-private so the express subclass can switch it to 3 in its constructor, before any
     * start.
     */
    int handlerType = 4;
    private AdView adView;

    @Override
    public void startProcess() {
        adView = new AdView(ct);
        adView.setAdUnitId(adId);
        adView.setAdSize(new AdSize(AdBannerSize.getWidth(adSize), AdBannerSize.getHeight(adSize)));
        // The handler gets handlerType as it stands when startProcess runs.
        adView.setAdListener(new Listener(new InterstitialMediationProxyHandler(this, handlerType)));
        // The view goes into the container before loadAd is called; stopProcess takes it out
        // again.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void stopProcess() {
        // Null before any start and after a stop, so repeated stops do nothing.
        if (adView != null) {
            layout.removeView(adView);
            adView.destroy();
            adView = null;
        }
    }

    // AdMob's AdListener is a class, so it is passed on to the handler instead of proxied.
    static final class Listener extends AdListener {
        private final InvocationHandler handler;

        Listener(InvocationHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onAdLoaded() {
            // Each callback passes its own name to forward, which matches it by name to the
            // handler's method.
            forward(handler, this, "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            forward(handler, this, "onAdFailedToLoad", error);
        }

        @Override
        public void onAdOpened() {
            forward(handler, this, "onAdOpened");
        }

        @Override
        public void onAdClicked() {
            forward(handler, this, "onAdClicked");
        }

        @Override
        public void onAdClosed() {
            forward(handler, this, "onAdClosed");
        }

        /**
         * Forwarded like the rest; under handler type 3 for the express banner, this is the only
         * callback counted as a click.
         */
        @Override
        public void onAdLeftApplication() {
            forward(handler, this, "onAdLeftApplication");
        }
    }
}
