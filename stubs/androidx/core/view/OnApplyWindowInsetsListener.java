// Stand-in for AndroidX core's OnApplyWindowInsetsListener (outside library, not available here; obfuscated method name).
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat e(View v, WindowInsetsCompat insets);
}
