// Stand-in for ExoPlayer's obfuscated live configuration (outside code, not available here).
package n2;

public class x0 implements h_2 {
    public static final x0 h = new x0(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
            -Float.MAX_VALUE, -Float.MAX_VALUE);
    public final long a, b, c;
    public final float d, e;

    public x0(long a, long b, long c, float d, float e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
