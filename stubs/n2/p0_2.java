// Stand-in for ExoPlayer's obfuscated format builder (outside code, not available here).
package n2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public class p0_2 {
    public String a, b, c, h, j, k;
    public int d, e, f, g, l, p, q, s, v, x, y, z, A, B, C, D;
    public Metadata i;
    public List m;
    public DrmInitData n;
    public long o;
    public float r, t;
    public byte[] u;
    public f4.b_2 w;
}
