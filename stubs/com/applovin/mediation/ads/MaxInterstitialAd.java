// Stand-in for AppLovin MAX's MaxInterstitialAd (outside SDK, not available here).
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    // No ad server here: every load is "no fill" unless a test or run sets this.
    public static boolean fill = false;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
        ready = fill;
    }

    public boolean isReady() {
        return ready;
    }

    // A shown ad is used up.
    public void showAd() {
        ready = false;
    }
}
