// Stand-in for Facebook Audience Network's NativeAdScrollView (outside SDK, not available here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class NativeAdScrollView extends LinearLayout {
    public interface AdViewProvider {
        View createView(NativeAd ad, int position);

        void destroyView(NativeAd ad, View view);
    }

    // Lays out a view from the provider for each ad the manager holds.
    public NativeAdScrollView(Context context, NativeAdsManager manager, AdViewProvider provider) {
        super(context);
        for (int i = 0, n = manager.getUniqueNativeAdCount(); i < n; i++) {
            View view = provider.createView(manager.nextNativeAd(), i);
            if (view != null) {
                addView(view);
            }
        }
    }
}
