// Stand-in for Google Mobile Ads' LoadAdError (outside SDK, not available here).
package com.google.android.gms.ads;

public class LoadAdError {
}
