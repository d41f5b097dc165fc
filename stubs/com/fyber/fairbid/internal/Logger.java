// Stand-in for FairBid's internal Logger (outside SDK, not available here).
package com.fyber.fairbid.internal;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("FairBid", message);
    }
}
