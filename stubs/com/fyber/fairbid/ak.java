// Stand-in for a FairBid internal (outside SDK, not available here): keeps what it is given.
package com.fyber.fairbid;

public class ak {
    public Object last;

    public static void a(ak target, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> value) {
        target.last = value;
    }
}
