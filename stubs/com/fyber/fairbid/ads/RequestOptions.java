// Stand-in for FairBid's public RequestOptions (outside SDK, not available here).
package com.fyber.fairbid.ads;

public class RequestOptions {
}
