// Stand-in for Facebook Audience Network's NativeAdsManager (outside SDK, not available here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final Context context;
    private final int count;
    private final ArrayDeque<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Fills with count ads when AudienceNetworkAds.fill is set.
    public void loadAds() {
        // Fills exactly the requested count or fails with No Fill; the real manager may return
        // fewer ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.fill) {
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeAd(context, null));
                }
                listener.onAdsLoaded();
            } else {
                listener.onAdError(new AdError(1001, "No Fill"));
            }
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        return ads.poll();
    }
}
