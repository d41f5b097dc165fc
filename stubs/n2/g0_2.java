// Stand-in for ExoPlayer's obfuscated playlist entry (outside code, not available here).
package n2;

public class g0_2 {
    public final Object a, b;

    public g0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
