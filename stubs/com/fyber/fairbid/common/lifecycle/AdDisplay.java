// Stand-in for FairBid's AdDisplay (outside SDK, not available here).
package com.fyber.fairbid.common.lifecycle;

public class AdDisplay {
}
