// Stand-in for FairBid's HyprMX adapter (outside SDK, not available here).
package com.fyber.fairbid.sdk.mediation.adapter.hyprmx;

import com.fyber.fairbid.e;

public class HyprmxAdapter {
    public e listener;

    public static void a(e listener, HyprmxAdapter adapter) {
        adapter.listener = listener;
    }
}
