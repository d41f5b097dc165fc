// Stand-in for Pangle's PAGRewardedAd (outside SDK, not available here).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public class PAGRewardedAd {
    public Activity shownOn;

    public void show(Activity activity) {
        shownOn = activity;
    }
}
