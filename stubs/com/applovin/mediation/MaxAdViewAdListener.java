// Stand-in for AppLovin MAX's MaxAdViewAdListener (outside SDK, not available here).
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
