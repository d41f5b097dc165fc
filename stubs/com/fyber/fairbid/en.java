// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import com.fyber.fairbid.sdk.ads.PMNAd;

public class en {
    public Object last;

    public static void a(en target, PMNAd value) {
        target.last = value;
    }
}
