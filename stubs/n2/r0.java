// Stand-in for ExoPlayer's obfuscated heart rating (outside code, not available here): a = rated, b = the value
package n2;

public class r0 extends a2_2 {
    public final boolean a, b;

    public r0() {
        a = false;
        b = false;
    }

    public r0(boolean b) {
        a = true;
        this.b = b;
    }
}
