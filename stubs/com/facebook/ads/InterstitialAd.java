// Stand-in for Facebook Audience Network's InterstitialAd (outside SDK, not available here).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }

    /**
     * Reports display even before any load; the real SDK shows only loaded ads.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
    }
}
