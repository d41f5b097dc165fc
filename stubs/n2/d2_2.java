// Stand-in for ExoPlayer's obfuscated star rating (outside code, not available here): max stars and value, -1 = unrated
package n2;

public class d2_2 extends a2_2 {
    public final int a;
    public final float b;

    public d2_2(int a) {
        this(a, -1f);
    }

    public d2_2(int a, float b) {
        this.a = a;
        this.b = b;
    }
}
