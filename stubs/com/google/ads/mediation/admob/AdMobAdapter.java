// Stand-in for AdMob's AdMobAdapter (outside SDK, not available here); its class keys network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
