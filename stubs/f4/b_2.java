// Stand-in for ExoPlayer's obfuscated color info (outside code, not available here).
package f4;

public class b_2 {
    public final int a, b, c;
    public final byte[] d;

    public b_2(int a, int b, int c, byte[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
