// Stand-in for ExoPlayer's obfuscated request metadata (outside code, not available here): keeps its builder (link, search query, extras)
package n2;

import app.ads.listeners.MultiAdapter;

public class z0_2 implements h_2 {
    public static final z0_2 e = new z0_2(new com.fyber.a_2(10));
    public static final MultiAdapter f = new MultiAdapter(19);
    public final com.fyber.a_2 a;

    public z0_2(com.fyber.a_2 a) {
        this.a = a;
    }
}
