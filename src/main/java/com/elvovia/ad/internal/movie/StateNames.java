/*
 * Looks up a fixed name for each known state number in one switch.
 */
package com.elvovia.ad.internal.movie;

/** Names of ExoMoviePlayer's PlaybackState values, for messages. */
public final class StateNames {
    private StateNames() {
    }

    public static String of(int state) {
        // State 4 has no case and falls to default like any unlisted number, so 4 yields
        // UNKNOWN(4) and 11 yields UNKNOWN(11).
        switch (state) {
            case 1: return "INITIALIZED";
            case 2: return "PREPARING";
            case 3: return "PREPARED";
            case 5: return "PLAYING";
            case 6: return "STALLED";
            case 7: return "STALLED_WHILE_PAUSED";
            case 8: return "COMPLETED";
            case 9: return "REWINDING";
            case 10: return "ERROR";
            default: return "UNKNOWN(" + state + ")";
        }
    }
}
