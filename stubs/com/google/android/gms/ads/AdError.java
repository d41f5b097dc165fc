// Stand-in for Google Mobile Ads' AdError (outside SDK, not available here).
package com.google.android.gms.ads;

public class AdError {
}
