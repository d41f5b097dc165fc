// Stand-in for AppLovin's AppLovinSdkConfiguration (outside SDK, not available here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
