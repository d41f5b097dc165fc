/*
 * Audience Network banner, laid out in the SDK's container (InterstitialMediationProxyHandler
 * type 1).
 */
package com.socdm.d.adgeneration.mediation;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public class AudienceNetworkMediation extends ADGNativeInterfaceChild {
    private AdView adView;

    @Override
    public void startProcess() {
        adView = new AdView(ct, adId);
        adView.setAdListener(proxy(AdListener.class, new InterstitialMediationProxyHandler(this, 1)));
        // The view goes into the container before loadAd is called; stopProcess takes it out
        // again.
        layout.addView(adView);
        adView.loadAd();
    }

    @Override
    public void stopProcess() {
        // Null before any start and after a stop, so a repeated stop does nothing.
        if (adView != null) {
            layout.removeView(adView);
            adView.destroy();
            adView = null;
        }
    }

    public static Object getAdView(AudienceNetworkMediation m) {
        return m.adView;
    }
}
