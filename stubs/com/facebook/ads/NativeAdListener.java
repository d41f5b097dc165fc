// Stand-in for Facebook Audience Network's NativeAdListener (outside SDK, not available here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
