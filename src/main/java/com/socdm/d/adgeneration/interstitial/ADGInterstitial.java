/*
 * An interstitial ad: a layer over the whole activity holding an ADG ad and a close button. The
 * ADG's events reach the app's listener through InterstitialHolder: the layer shows when the ad
 * arrives and stays hidden when it fails; the close button dismisses it.
 */
package com.socdm.d.adgeneration.interstitial;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.ViewClickListener;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGListener;

public class ADGInterstitial {
    private final FrameLayout adView;
    private final ADG adg;
    private ADGListener listener;

    public ADGInterstitial(Activity activity) {
        final InterstitialHolder holder = new InterstitialHolder();
        holder.adg = this;
        adg = new ADG(activity);
        adg.setAdListener(holder);
        adView = new FrameLayout(activity);
        adView.setVisibility(View.GONE);
        adView.addView(adg);
        final TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setOnClickListener(new ViewClickListener(this, 2));
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void start() {
        adg.start();
    }

    public void dismiss() {
        adView.setVisibility(View.GONE);
        adg.stop();
    }

    public static View getAdView(ADGInterstitial adg) {
        return adg.adView;
    }

    public static ADGListener getListener(ADGInterstitial adg) {
        return adg.listener;
    }
}
