// Stand-in for ExoPlayer's obfuscated playback info (outside code, not available here): timeline, period id, player state and error
package n2;

public class p1 {
    public final j2_2 a;
    public final Id b;
    public final int e;
    public final o1 f;

    public p1(j2_2 a, Id b, int e, o1 f) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
    }

    public p1 e(int state) {
        return new p1(a, b, state, f);
    }

    public p1 d(o1 error) {
        return new p1(a, b, e, error);
    }

    /** The media period id; a is its period uid. */
    public static class Id {
        public final Object a;

        public Id(Object a) {
            this.a = a;
        }
    }
}
