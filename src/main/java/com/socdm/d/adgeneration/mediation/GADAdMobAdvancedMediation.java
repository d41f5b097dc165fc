/*
 * AdMob native ads: the loaded ad goes to the SDK's listener to lay out (GADAdMobAdvancedProxyHandler
 * type 3 for the ad, type 0 for the ad listener).
 */
package com.socdm.d.adgeneration.mediation;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class GADAdMobAdvancedMediation extends ADGNativeInterfaceChild {
    @Override
    public void startProcess() {
        new AdLoader.Builder(ct, adId)
                .forNativeAd(proxy(NativeAd.OnNativeAdLoadedListener.class, new GADAdMobAdvancedProxyHandler(this, 3)))
                .withAdListener(new GADAdMobMediation.Listener(new GADAdMobAdvancedProxyHandler(this, 0)))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    // The loaded ad belongs to the SDK's listener; nothing is held here.
    @Override
    public void stopProcess() {
    }
}
