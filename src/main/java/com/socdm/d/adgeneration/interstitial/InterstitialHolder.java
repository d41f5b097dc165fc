/*
 * Listens to the ADG of an interstitial (adg) and passes its load, click and failure on to the
 * app's listener on the main thread.
 */
package com.socdm.d.adgeneration.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

public class InterstitialHolder extends ADGListener {
    public ADGInterstitial adg;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceiveAd() {
        handler.post(new InterstitialEventRunnable(this, 0));
    }

    @Override
    public void onClickAd() {
        handler.post(new InterstitialEventRunnable(this, 1));
    }

    @Override
    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
        handler.post(new InterstitialFailedRunnable(this, code));
    }
}
