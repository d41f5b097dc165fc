// Stand-in for ExoPlayer's obfuscated player builder (outside code, not available here).
package n2;

import android.content.Context;
import android.os.Looper;

public class r_2 {
    public final Context a;
    public boolean p;
    public p_2 d_3;
    public p_2 f;
    public Looper h;

    public r_2(Context a) {
        this.a = a;
    }
}
