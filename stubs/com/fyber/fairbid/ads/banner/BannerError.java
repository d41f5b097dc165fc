// Stand-in for FairBid's BannerError (outside SDK, not available here).
package com.fyber.fairbid.ads.banner;

public class BannerError {
}
