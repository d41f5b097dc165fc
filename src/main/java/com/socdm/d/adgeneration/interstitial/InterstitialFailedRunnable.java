/*
 * Reports a failed interstitial load. When run, it hides the ad view with GONE, which also frees
 * its layout space, and then passes the stored error code to the app's listener if one is set.
 */
package com.socdm.d.adgeneration.interstitial;

import android.view.View;

import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.utils.LogUtils;

public final class InterstitialFailedRunnable implements Runnable {
    public final InterstitialHolder holder;
    public final ADGConsts.ADGErrorCode errorCode;

    public InterstitialFailedRunnable(InterstitialHolder holder, ADGConsts.ADGErrorCode errorCode) {
        this.holder = holder;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        final ADGInterstitial adg = holder.adg;
        ADGInterstitial.getAdView(adg).setVisibility(View.GONE);

        // errorCode.name() is called unconditionally, so the constructor must be given a non-null
        // error code.
        LogUtils.d("onFailedToReceiveAd (code:" + errorCode.name() + ")");
        final ADGListener listener = ADGInterstitial.getListener(adg);
        if (listener != null) {
            listener.onFailedToReceiveAd(errorCode);
        }
    }
}
