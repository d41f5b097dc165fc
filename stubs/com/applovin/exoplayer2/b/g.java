// Stand-in for AppLovin's bundled ExoPlayer audio renderer events (not available here).
package com.applovin.exoplayer2.b;

public final class g {
    public static class a_2 {
        public Object last;

        public static void a(a_2 events, String decoderName) {
            events.last = decoderName;
        }
    }
}
