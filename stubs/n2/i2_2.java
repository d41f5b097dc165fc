// Stand-in for ExoPlayer's obfuscated timeline window (outside code, not available here).
package n2;

public class i2_2 implements h_2 {
    public static final Object t = new Object();
    public Object a;
    public b1_2 c;
    public long d, e, f, j, k, q;
    public boolean g, h, m;
    public x0 i;
    public int n, o;

    /**
     * Stores the arguments as given, whereas ExoPlayer's Window.set also works out from the live
     * configuration whether the window is live.
     */
    public i2_2 b(Object a, b1_2 c, long d, long e, long f, boolean g, boolean h, x0 i, long j, long k, int n,
            int o, long q) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.n = n;
        this.o = o;
        this.q = q;
        return this;
    }
}
