// Stand-in for Pangle's PAGInterstitialAd (outside SDK, not available here).
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public class PAGInterstitialAd {
    public Activity shownOn;

    public void show(Activity activity) {
        shownOn = activity;
    }
}
