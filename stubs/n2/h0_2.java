// Stand-in for ExoPlayer's obfuscated player (outside code, not available here): keeps playlist, shuffle order, playback info, volume, play-when-ready and texture view; plays nothing
package n2;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Random;

public class h0_2 implements s_2 {
    public final q3.k q;
    public final boolean p;
    public final ArrayList o = new ArrayList();
    public final Looper s;
    public final Internal k = new Internal();
    public final e4.y i;
    public final Updates j = new Updates();
    public final e4.k l = new e4.k();
    public final Focus x = new Focus();
    public final o2.g r = new o2.g(null);
    public q3.w0 H = new q3.w0(new int[0], new Random());
    public p1 Z;
    public int C;
    public float T = 1f;
    public Object N;
    public boolean playWhenReady;
    public long position;
    public boolean released;

    public h0_2(r_2 builder) {
        q = (q3.k) builder.d_3.a;
        p = true;
        s = builder.h;
        k.j = new e4.y(new Handler(s));
        i = k.j;
        j.c = this;
        Z = new p1(new z1_2(o, H), new p1.Id(new Object()), 1, null);
    }

    /** Checks the calling thread; every thread is accepted here. */
    public void A() {
    }

    public void k() {
    }

    public long h() {
        return position;
    }

    public long i(p1 info) {
        return e4.a0_2.y(position);
    }

    public p1 p(p1 info, j2_2 timeline, Object periodPosition) {
        return new p1(timeline, info.b, info.e, info.f);
    }

    public Object q(j2_2 timeline, int windowIndex, long positionMs) {
        return windowIndex;
    }

    /** Stores the new info; a changed state goes to each listener. */
    public void y(p1 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingWindowIndex) {
        int old = Z.e;
        Z = info;
        if (info.e != old) {
            l.c(4, listener -> ((t1_2) listener).onPlaybackStateChanged(info.e));
        }
    }

    /** Records that the player was released. */
    public void release() {
        released = true;
    }

    public void u(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean l() {
        return playWhenReady;
    }

    public void x(int focus, int reason, boolean playWhenReady) {
    }

    public void w(TextureView view) {
        N = view;
    }

    public void s() {
        N = null;
    }

    public void v(Object surface) {
    }

    public void r(int width, int height) {
    }

    public void t(int trackType, int messageType, float value) {
    }

    public int g() {
        return 0;
    }

    /** Whether an ad is playing; never here. */
    public boolean o() {
        return false;
    }

    public static class Internal {
        public e4.y j;
    }

    public static class Updates {
        public h0_2 c;
    }

    /** Audio focus: granted (1) whenever asked. */
    public static class Focus {
        public float f = 1f;

        public int c(int state, boolean playWhenReady) {
            return 1;
        }
    }
}
