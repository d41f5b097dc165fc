// Stand-in for FairBid's ImpressionData (outside SDK, not available here).
package com.fyber.fairbid.ads;

public class ImpressionData {
}
