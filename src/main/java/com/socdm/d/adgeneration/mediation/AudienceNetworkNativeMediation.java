/*
 * Audience Network native ads (NativeMediationProxyHandler). With a height set, a manager loads
 * several ads and lays them out in a scroll view, each rendered from a template of that height;
 * without one, a single native ad goes to the SDK's listener to lay out.
 */
package com.socdm.d.adgeneration.mediation;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;

public class AudienceNetworkNativeMediation extends ADGNativeInterfaceChild {
    private static final int ADS_COUNT = 5;
    public int height;
    private final NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes();
    private NativeAd nativeAd;
    private NativeAdsManager nativeAdsManager;

    @Override
    public void startProcess() {
        if (height > 0) {
            nativeAdsManager = new NativeAdsManager(ct, adId, ADS_COUNT);
            nativeAdsManager.setListener(proxy(NativeAdsManager.Listener.class, new NativeMediationProxyHandler(this, 2)));
            nativeAdsManager.loadAds();
        } else {
            nativeAd = new NativeAd(ct, adId);
            nativeAd.setAdListener(proxy(NativeAdListener.class, new NativeMediationProxyHandler(this, 0)));
            nativeAd.loadAd();
        }
    }

    @Override
    public void stopProcess() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        nativeAdsManager = null;
    }

    public static Object getNativeAd(AudienceNetworkNativeMediation m) {
        return m.nativeAd;
    }

    public static Object getNativeAdsManager(AudienceNetworkNativeMediation m) {
        return m.nativeAdsManager;
    }

    // The template that fits the height.
    public static NativeAdView.Type getViewType(AudienceNetworkNativeMediation m, int height) {
        return height >= 400 ? NativeAdView.Type.HEIGHT_400 : NativeAdView.Type.HEIGHT_300;
    }

    public static NativeAdViewAttributes getViewAttributes(AudienceNetworkNativeMediation m) {
        return m.viewAttributes;
    }

    // The scroll view asks the renderer (handler type 1) for each ad's view.
    public static void onAdsManagerLoaded(AudienceNetworkNativeMediation m) {
        m.layout.addView(new NativeAdScrollView(m.ct, m.nativeAdsManager,
                proxy(NativeAdScrollView.AdViewProvider.class, new NativeMediationProxyHandler(m, 1))));
    }
}
