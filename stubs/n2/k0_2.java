// Stand-in for ExoPlayer's obfuscated playback info update (outside code, not available here).
package n2;

public class k0_2 {
    public final p1 b;
    public int a;

    public k0_2(p1 b) {
        this.b = b;
    }

    public void a(int operations) {
        a += operations;
    }
}
