// Stand-in for ExoPlayer's obfuscated local configuration (outside code, not available here).
package n2;

import android.net.Uri;

import java.util.List;

public class y0_2 {
    public final Uri a;
    public final String b;
    public final List c;
    public final y5.y0_2 d;

    public y0_2(Uri a, String b, List c, y5.y0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
