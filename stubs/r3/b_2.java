// Stand-in for ExoPlayer's obfuscated ad playback state (outside code, not available here): keeps the bundle it was restored from
package r3;

import android.os.Bundle;

import n2.g;
import n2.h_2;

public class b_2 implements h_2 {
    public static final b_2 h = new b_2(null);
    public static final g j = b_2::new;
    public final Bundle a;

    public b_2(Bundle a) {
        this.a = a;
    }
}
