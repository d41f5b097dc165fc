// Stand-in for Five's FiveAdCustomLayout banner view (outside SDK, not available here).
package com.elvovia.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout {
    // No ad server here: every load is "no fill" unless a test or run sets this.
    public static boolean fill = false;
    private FiveAdLoadListener listener;

    public FiveAdCustomLayout(Context context, String slotId) {
        super(context);
    }

    public void setLoadListener(FiveAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                addView(new View(getContext()));
                listener.onFiveAdLoad(this);
            } else {
                listener.onFiveAdLoadError(this, FiveAdErrorCode.NO_AD);
            }
        });
    }
}
