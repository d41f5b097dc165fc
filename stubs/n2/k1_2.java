// Stand-in for ExoPlayer's obfuscated playlist holder (outside code, not available here): a media source and its uid
package n2;

public class k1_2 {
    public final q3.a_2 a;
    public final Object b = new Object();
    public final boolean c;

    public k1_2(q3.a_2 a, boolean c) {
        this.a = a;
        this.c = c;
    }
}
