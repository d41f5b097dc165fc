// Stand-in for ExoPlayer's obfuscated load control (outside code, not available here): the buffer sizes it is built with
package n2;

public class k {
    public final d4.o a;
    public final int b, c, d, e;

    public k(d4.o a, int minMs, int maxMs, int playbackMs, int rebufferMs) {
        this.a = a;
        b = minMs;
        c = maxMs;
        d = playbackMs;
        e = rebufferMs;
    }

    public static void a(int value, int bound, String name, String boundName) {
        if (value < bound) {
            throw new IllegalArgumentException(name + " cannot be less than " + boundName);
        }
    }
}
