/*
 * Audience Network native banner: the loaded ad goes to the SDK's listener to lay out
 * (InterstitialMediationProxyHandler type 2).
 */
package com.socdm.d.adgeneration.mediation;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class AudienceNetworkNativeBannerMediation extends ADGNativeInterfaceChild {
    private NativeBannerAd nativeBannerAd;

    @Override
    public void startProcess() {
        // Each start builds a fresh ad whose callbacks go to handler type 2.
        nativeBannerAd = new NativeBannerAd(ct, adId);
        nativeBannerAd.setAdListener(proxy(NativeAdListener.class, new InterstitialMediationProxyHandler(this, 2)));
        nativeBannerAd.loadAd();
    }

    @Override
    public void stopProcess() {
        // Null before any start and after a stop, so stopProcess may be called more than once.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }
    }

    /**
     * Returns the raw ad as Object: null until startProcess runs, and null again after
     * stopProcess.
     */
    public static Object getNativeBannerAd(AudienceNetworkNativeBannerMediation m) {
        return m.nativeBannerAd;
    }
}
