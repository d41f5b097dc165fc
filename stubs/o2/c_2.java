// Stand-in for ExoPlayer's obfuscated analytics event (outside code, not available here).
package o2;

public class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}
