// Stand-in for FairBid's public Rewarded facade (outside SDK, not available here).
package com.fyber.fairbid.ads;

import java.util.HashMap;
import java.util.Map;

public final class Rewarded {
    // What each placement was last given (null when called with the placement alone).
    public static final Map<Integer, Object> given = new HashMap<>();

    public static void a(int placementId) {
        given.put(placementId, null);
    }

    public static void a(LossNotificationReason reason, int placementId) {
        given.put(placementId, reason);
    }

    public static void a(RequestOptions options, int placementId) {
        given.put(placementId, options);
    }

    public static void a(ShowOptions options, int placementId) {
        given.put(placementId, options);
    }
}
