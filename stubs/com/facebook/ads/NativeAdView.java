// Stand-in for Facebook Audience Network's NativeAdView template renderer (outside SDK, not available
// here). A rendered ad is a plain placeholder view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300,
        HEIGHT_400
    }

    public static View render(Context context, NativeAd ad, Type type, NativeAdViewAttributes attributes) {
        return new View(context);
    }
}
