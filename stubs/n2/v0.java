// Stand-in for ExoPlayer's obfuscated clipping properties (outside code, not available here).
package n2;

public class v0 extends u0 implements h_2 {
    public static final v0 i = new v0(new t0());
    public final long a, b;
    public final boolean c, d, e;

    public v0(t0 t) {
        a = t.a;
        b = t.b;
        c = t.c;
        d = t.d;
        e = t.e;
    }
}
