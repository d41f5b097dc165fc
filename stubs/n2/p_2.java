// Stand-in for ExoPlayer's obfuscated supplier (outside code, not available here): the supplied object and its kind
package n2;

public class p_2 {
    public final Object a;
    public final int b;

    public p_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
