// Stand-in for AppLovin MAX's MaxError (outside SDK, not available here).
package com.applovin.mediation;

public class MaxError {
}
