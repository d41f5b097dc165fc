// Stand-in for Material Components' AppBarLayout (outside library, not available here; obfuscated field names).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat i;
    public Drawable x;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return i != null ? i.i() : 0;
    }
}
