// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import com.fyber.fairbid.ads.banner.BannerError;

public class jc {
    public Object last;

    public static void a(jc target, BannerError value) {
        target.last = value;
    }
}
