// Stand-in for ExoPlayer's obfuscated media metadata builder (outside code, not available here).
package n2;

import android.net.Uri;
import android.os.Bundle;

public class c1 {
    public CharSequence a, b, c, d, e, f, g, w, x, y, B, C, D;
    public byte[] j;
    public Integer k, m, n, o, q, r, s, t, u, v, z, A;
    public Uri l;
    public Bundle E;
    public a2_2 h, i;
    public Boolean p;
}
