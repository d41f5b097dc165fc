// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

import java.util.List;

public final class e8_2 {
    public static class a_2 {
        public Object last;

        public static void a(a_2 target, List<?> value) {
            target.last = value;
        }
    }
}
