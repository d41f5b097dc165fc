// Stand-in for Facebook Audience Network's NativeAdViewAttributes (outside SDK, not available here).
package com.facebook.ads;

public class NativeAdViewAttributes {
}
