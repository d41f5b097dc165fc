// Stand-in for ExoPlayer's obfuscated percentage rating (outside code, not available here): -1 = unrated
package n2;

public class n1 extends a2_2 {
    public final float a;

    public n1() {
        a = -1f;
    }

    public n1(float a) {
        this.a = a;
    }
}
