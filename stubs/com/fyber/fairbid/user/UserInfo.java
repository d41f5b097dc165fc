// Stand-in for FairBid's UserInfo (outside SDK, not available here).
package com.fyber.fairbid.user;

import android.content.Context;

public class UserInfo {
    // The GDPR consent last passed in; null until set.
    public static Boolean gdprConsent;

    public static void setGdprConsent(boolean consent, Context context) {
        gdprConsent = consent;
    }
}
