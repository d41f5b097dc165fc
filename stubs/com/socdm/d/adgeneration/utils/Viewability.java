// Stand-in for AdGeneration's Viewability watcher (outside SDK, not available here).
package com.socdm.d.adgeneration.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells its listener each time the view goes on or off screen, checked before each draw. */
public class Viewability implements ViewTreeObserver.OnPreDrawListener {
    public interface ViewabilityListener {
        void onChange(boolean visible);
    }

    private final View view;
    private final ViewabilityListener listener;
    private Boolean visible;

    public Viewability(View view, ViewabilityListener listener) {
        this.view = view;
        this.listener = listener;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        boolean now = view.isShown() && view.getGlobalVisibleRect(new Rect());
        if (visible == null || visible != now) {
            visible = now;
            listener.onChange(now);
        }
        return true;
    }
}
