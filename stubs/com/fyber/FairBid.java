// Stand-in for FairBid's FairBid SDK entry point (outside SDK, not available here).
package com.fyber;

import android.app.Activity;

public class FairBid {
    private static boolean started;

    public static FairBid configureForAppId(String appId) {
        return new FairBid();
    }

    public void start(Activity activity) {
        started = true;
    }

    public static boolean hasStarted() {
        return started;
    }
}
