// Stand-in for AppLovin's bundled ExoPlayer video renderer events (not available here).
package com.applovin.exoplayer2.m;

public final class n_2 {
    public static class a_2 {
        public Object last;

        public static void j(a_2 events, String decoderName) {
            events.last = decoderName;
        }

        public static void f(a_2 events, o videoSize) {
            events.last = videoSize;
        }

        public static void g(a_2 events, Exception error) {
            events.last = error;
        }
    }
}
