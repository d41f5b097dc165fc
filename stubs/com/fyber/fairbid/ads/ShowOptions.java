// Stand-in for FairBid's public ShowOptions (outside SDK, not available here).
package com.fyber.fairbid.ads;

public class ShowOptions {
}
