// Stand-in for FairBid's public Interstitial facade (outside SDK, not available here).
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Interstitial {
    // What each placement was last given.
    public static final Map<Integer, Object> given = new HashMap<>();

    public static void a(LossNotificationReason reason, int placementId) {
        given.put(placementId, reason);
    }

    public static void a(RequestOptions options, int placementId) {
        given.put(placementId, options);
    }

    public static void a(ShowOptions options, int placementId) {
        given.put(placementId, options);
    }

    // No ad server here: every request is "no fill" unless a test or run sets this.
    public static boolean fill = false;
    private static InterstitialListener listener;
    private static final Set<String> available = new HashSet<>();

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void request(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                available.add(placementId);
                listener.onAvailable(placementId);
            } else {
                listener.onUnavailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        return available.contains(placementId);
    }

    // Showing uses up the placement's ad; with none available the show fails.
    public static void show(String placementId, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (available.remove(placementId)) {
                listener.onShow(placementId, new ImpressionData());
            } else {
                listener.onShowFailure(placementId, new ImpressionData());
            }
        });
    }
}
