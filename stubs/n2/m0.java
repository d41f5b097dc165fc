// Stand-in for ExoPlayer's obfuscated seek position message (outside code, not available here).
package n2;

public class m0 {
    public final j2_2 a;
    public final int b;
    public final long c;

    public m0(j2_2 a, int b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
