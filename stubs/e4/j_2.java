// Stand-in for ExoPlayer's obfuscated listener holder (outside code, not available here).
package e4;

public class j_2 {
    public final Object a;

    public j_2(Object a) {
        this.a = a;
    }
}
