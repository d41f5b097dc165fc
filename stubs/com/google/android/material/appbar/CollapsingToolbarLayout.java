// Stand-in for Material Components' CollapsingToolbarLayout (outside library, not available here; obfuscated field name).
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsCompat C;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
