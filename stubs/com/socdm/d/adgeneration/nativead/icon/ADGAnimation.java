// Stand-in for AdGeneration's ADGAnimation (outside SDK, not available here).
package com.socdm.d.adgeneration.nativead.icon;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Fades a view between two alpha values. */
public class ADGAnimation extends Animation {
    private final float from;
    private final float to;

    public ADGAnimation(float from, float to, long durationMs) {
        this.from = from;
        this.to = to;
        setDuration(durationMs);
    }

    @Override
    protected void applyTransformation(float time, Transformation t) {
        t.setAlpha(from + (to - from) * time);
    }
}
