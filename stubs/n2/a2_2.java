// Stand-in for ExoPlayer's obfuscated rating (outside code, not available here).
package n2;

import app.ads.listeners.MultiAdapter;

public abstract class a2_2 implements h_2 {
    public static final g c = new MultiAdapter(22);
}
