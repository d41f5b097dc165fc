// Stand-in for Google Mobile Ads' MobileAds (outside SDK, not available here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
