// Stand-in for ExoPlayer's obfuscated media item (outside code, not available here).
package n2;

import app.ads.listeners.MultiAdapter;

public class b1_2 implements h_2 {
    public static final g i = new MultiAdapter(16);
    public final String a;
    public final v0 b;
    public final y0_2 c;
    public final x0 d;
    public final d1 e;
    public final z0_2 f;

    public b1_2(String a, v0 b, y0_2 c, x0 d, d1 e, z0_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
