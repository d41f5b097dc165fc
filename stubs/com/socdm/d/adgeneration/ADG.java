// Stand-in for AdGeneration's ADG banner view (outside SDK, not available here; obfuscated static accessor).
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    // No ad server here: every load is "no fill" unless a test or run sets this.
    public static boolean fill = false;
    private ADGListener listener;

    public ADG(Context context) {
        super(context);
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    // The app's listener.
    public static ADGListener m(ADG adg) {
        return adg.listener;
    }

    public void setLocationId(String locationId) {
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                addView(new View(getContext()));
                listener.onReceiveAd();
            } else {
                listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
            }
        });
    }

    public void stop() {
    }

    public void destroyAdView() {
        removeAllViews();
    }
}
