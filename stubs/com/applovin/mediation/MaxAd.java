// Stand-in for AppLovin MAX's MaxAd (outside SDK, not available here).
package com.applovin.mediation;

public class MaxAd {
}
