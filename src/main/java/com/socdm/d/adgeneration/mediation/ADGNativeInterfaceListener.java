/*
 * The SDK's side of a mediation: a network mediation and the timer tasks report through it.
 */
package com.socdm.d.adgeneration.mediation;

public interface ADGNativeInterfaceListener {
    void onReceiveAd();

    // A native ad, or its view, for the SDK to lay out.
    void onReceiveAd(Object ad);

    void onFailedToReceiveAd();

    void onClickAd();

    void onShowInterstitial();

    void onCloseInterstitial();

    void onReachRotateTime();
}
