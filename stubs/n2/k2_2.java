// Stand-in for ExoPlayer's obfuscated track group info (outside code, not available here).
package n2;

public class k2_2 implements h_2 {
    public final q3.y0_2 a;
    public final boolean b;
    public final int[] c;
    public final boolean[] d;

    public k2_2(q3.y0_2 a, boolean b, int[] c, boolean[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
