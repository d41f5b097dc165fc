/*
 * Delivers an interstitial load or click event to the app's listener from a Runnable, so the event
 * can be posted and run later. The constructor fixes the holder and the event kind. run reads
 * holder.adg when it executes, not when the runnable is built.
 */
package com.socdm.d.adgeneration.interstitial;

import android.view.View;

import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.utils.LogUtils;

public final class InterstitialEventRunnable implements Runnable {
    // 0: ad received, anything else: ad clicked
    public final int eventType;
    public final InterstitialHolder holder;

    public InterstitialEventRunnable(InterstitialHolder holder, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (eventType) {
            case 0: {
                final ADGInterstitial adg = holder.adg;
                // The ad view is made visible before the listener is told of the load, so
                // onReceiveAd runs with the view already shown.
                ADGInterstitial.getAdView(adg).setVisibility(View.VISIBLE);

                LogUtils.d("onReceiveAd");
                final ADGListener listener = ADGInterstitial.getListener(adg);
                if (listener != null) {
                    listener.onReceiveAd();
                }
                return;
            }
            default: {
                LogUtils.d("onAdClicked");
                final ADGInterstitial adg = holder.adg;
                final ADGListener listener = ADGInterstitial.getListener(adg);
                // With no listener the click is only logged; otherwise onClickAd and then
                // onOpenUrl are both called, in that order.
                if (listener != null) {
                    listener.onClickAd();
                    ADGInterstitial.getListener(adg).onOpenUrl();
                }
                return;
            }
        }
    }
}
