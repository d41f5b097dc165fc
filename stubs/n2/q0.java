// Stand-in for ExoPlayer's obfuscated format (outside code, not available here): each builder field, in the builder's order
package n2;

import app.ads.listeners.MultiAdapter;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public class q0 implements h_2 {
    public static final q0 I = new q0(new p0_2());
    public static final g J = new MultiAdapter(14);

    public final String c, d, e, k, m, n;
    public final int f, g, h, i, o, s, t, v, y, A, B, C, D, E, F, G;
    public final Metadata l;
    public final List p;
    public final DrmInitData q;
    public final long r;
    public final float u, w;
    public final byte[] x;
    public final f4.b_2 z;

    /**
     * Copies every builder field unchanged, whereas ExoPlayer's Format fills defaults, such as
     * empty initialization data for null, and derives its bitrate.
     */
    public q0(p0_2 b) {
        c = b.a;
        d = b.b;
        e = b.c;
        f = b.d;
        g = b.e;
        h = b.f;
        i = b.g;
        k = b.h;
        l = b.i;
        m = b.j;
        n = b.k;
        o = b.l;
        p = b.m;
        q = b.n;
        r = b.o;
        s = b.p;
        t = b.q;
        u = b.r;
        v = b.s;
        w = b.t;
        x = b.u;
        y = b.v;
        z = b.w;
        A = b.x;
        B = b.y;
        C = b.z;
        D = b.A;
        E = b.B;
        F = b.C;
        G = b.D;
    }
}
