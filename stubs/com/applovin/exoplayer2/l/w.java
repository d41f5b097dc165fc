// Stand-in for AppLovin's bundled ExoPlayer listener set (not available here).
package com.applovin.exoplayer2.l;

public class w {
    public Object last;

    public static void a(w set, b_2 event) {
        set.last = event;
    }

    public static class b_2 {
    }
}
