// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import android.app.Activity;

public class i_2 {
    public Object last;

    public static void a(i_2 target, Activity value) {
        target.last = value;
    }
}
