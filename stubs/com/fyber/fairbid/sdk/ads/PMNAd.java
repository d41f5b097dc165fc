// Stand-in for FairBid's PMNAd (outside SDK, not available here).
package com.fyber.fairbid.sdk.ads;

public class PMNAd {
}
