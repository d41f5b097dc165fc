// Stand-in for ExoPlayer's obfuscated timeline period (outside code, not available here).
package n2;

public class h2_2 implements h_2 {
    public Object a, b;
    public int c;
    public long d, e;
    public r3.b_2 f;
    public boolean g;

    public h2_2 g(Object a, Object b, int c, long d, long e, r3.b_2 f, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        return this;
    }
}
