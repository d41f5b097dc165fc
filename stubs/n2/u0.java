// Stand-in for ExoPlayer's obfuscated clipping configuration (outside code, not available here).
package n2;

import app.ads.listeners.MultiAdapter;

public class u0 {
    public static final g h = new MultiAdapter(17);
}
