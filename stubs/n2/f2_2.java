// Stand-in for ExoPlayer's obfuscated thumb rating (outside code, not available here): a = rated, b = the value
package n2;

public class f2_2 extends a2_2 {
    public final boolean a, b;

    public f2_2() {
        a = false;
        b = false;
    }

    public f2_2(boolean b) {
        a = true;
        this.b = b;
    }
}
