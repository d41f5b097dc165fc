// Stand-in for ExoPlayer's obfuscated track group (outside code, not available here).
package q3;

import n2.q0;

public class y0_2 {
    public final String a;
    public final q0[] b;
    public final int c;

    public y0_2(String a, q0... b) {
        this.a = a;
        this.b = b;
        c = b.length;
    }
}
