// Stand-in for FairBid's Pangle adapter glue (outside SDK, not available here).
package com.fyber.fairbid;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

public final class hi {
    public static void a(PAGInterstitialAd ad, Activity activity) {
        ad.show(activity);
    }
}
