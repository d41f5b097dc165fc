// Stand-in for FairBid's Pangle adapter glue (outside SDK, not available here).
package com.fyber.fairbid;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

public final class li {
    public static void a(PAGRewardedAd ad, Activity activity) {
        ad.show(activity);
    }
}
