// Stand-in for Five's FiveAd SDK entry point (outside SDK, not available here).
package com.elvovia.ad;

import android.content.Context;

public class FiveAd {
    private static FiveAdConfig config;

    public static boolean isInitialized() {
        return config != null;
    }

    public static void initialize(Context context, FiveAdConfig adConfig) {
        config = adConfig;
    }
}
