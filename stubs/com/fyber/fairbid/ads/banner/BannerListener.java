// Stand-in for FairBid's BannerListener (outside SDK, not available here).
package com.fyber.fairbid.ads.banner;

public interface BannerListener {
    void onLoad(String placementId);

    void onError(String placementId, BannerError error);
}
