// Stand-in for ExoPlayer's obfuscated media metadata (outside code, not available here): keeps the builder it was made from
package n2;

import app.ads.listeners.MultiAdapter;

public class d1 implements h_2 {
    public static final d1 I = new d1(new c1());
    public static final g J = new MultiAdapter(20);
    public final c1 a;

    public d1(c1 a) {
        this.a = a;
    }
}
