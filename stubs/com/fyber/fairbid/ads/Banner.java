// Stand-in for FairBid's public Banner facade (outside SDK, not available here).
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.banner.BannerOptions;

import java.util.HashMap;
import java.util.Map;

public final class Banner {
    // What each placement was last given.
    public static final Map<Integer, Object> given = new HashMap<>();

    public static void a(LossNotificationReason reason, int placementId) {
        given.put(placementId, reason);
    }

    // No ad server here: every show is "no fill" unless a test or run sets this.
    public static boolean fill = false;
    private static BannerListener listener;

    public static void setBannerListener(BannerListener bannerListener) {
        listener = bannerListener;
    }

    // A filled banner is a placeholder view in the options' container.
    public static void show(String placementId, BannerOptions options, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                options.container.addView(new View(activity));
                listener.onLoad(placementId);
            } else {
                listener.onError(placementId, new BannerError());
            }
        });
    }

    // The app detaches the banner's container itself.
    public static void destroy(String placementId) {
    }
}
