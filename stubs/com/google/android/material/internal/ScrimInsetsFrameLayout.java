// Stand-in for Material Components' ScrimInsetsFrameLayout (outside library, not available here; obfuscated member names).
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect d_3;
    public Drawable c;
    public WindowInsetsCompat lastInsets;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    // Insets-changed hook.
    public void e(WindowInsetsCompat insets) {
        lastInsets = insets;
    }
}
