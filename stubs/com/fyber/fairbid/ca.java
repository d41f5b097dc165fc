// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public class ca {
    public Object last;

    public static void a(ca target, AdDisplay value) {
        target.last = value;
    }
}
