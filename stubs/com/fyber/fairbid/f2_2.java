// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public class f2_2 {
    public Object last;

    public static void a(f2_2 target, AdDisplay value) {
        target.last = value;
    }
}
