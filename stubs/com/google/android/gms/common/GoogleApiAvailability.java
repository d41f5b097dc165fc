// Stand-in for Google Play services' GoogleApiAvailability (outside SDK, not available here).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    // What the device reports; a test or run may set SERVICE_MISSING.
    public static int status = ConnectionResult.SUCCESS;
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return status;
    }
}
