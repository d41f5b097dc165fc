// Stand-in for ExoPlayer's obfuscated utilities (outside code, not available here).
package e4;

import android.os.Build;

public final class a0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    /** Milliseconds to microseconds; the unset and end-of-source markers pass through. */
    public static long y(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }

    public static float g(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
