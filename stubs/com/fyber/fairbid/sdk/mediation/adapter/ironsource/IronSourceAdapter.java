// Stand-in for FairBid's IronSource adapter (outside SDK, not available here).
package com.fyber.fairbid.sdk.mediation.adapter.ironsource;

import com.fyber.fairbid.e;

public class IronSourceAdapter {
    public e listener;

    public static void a(IronSourceAdapter adapter, e listener) {
        adapter.listener = listener;
    }
}
