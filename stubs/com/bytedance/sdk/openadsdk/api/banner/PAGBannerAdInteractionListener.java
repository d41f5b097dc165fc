// Stand-in for Pangle's PAGBannerAdInteractionListener (outside SDK, not available here).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
