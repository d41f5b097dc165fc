// Stand-in for Facebook Audience Network's AudienceNetworkAds (outside SDK, not available here).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    // No ad server here: every load is "no fill" unless a test or run sets this.
    public static boolean fill = false;

    // Answers a load later on the main looper, as the network does.
    static void answer(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError(1001, "No Fill"));
            }
        });
    }
}
