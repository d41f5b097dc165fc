// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

public class m3_2 {
    public Object last;

    public static void a(m3_2 target, q_2 value) {
        target.last = value;
    }
}
