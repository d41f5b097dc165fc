// Stand-in for ExoPlayer's obfuscated set-media-sources message (outside code, not available here).
package n2;

import java.util.ArrayList;

public class j0_2 {
    public final ArrayList a;
    public final q3.w0 b;
    public final int c;
    public final long d;

    public j0_2(ArrayList a, q3.w0 b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
