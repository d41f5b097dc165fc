// Stand-in for Facebook Audience Network's NativeAdBase (outside SDK, not available here).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }

    public void unregisterView() {
    }

    public void destroy() {
    }
}
