// Stand-in for FairBid's public LossNotificationReason (outside SDK, not available here).
package com.fyber.fairbid.ads;

public class LossNotificationReason {
}
