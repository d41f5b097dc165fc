// Stand-in for AdGeneration's ADGListener (outside SDK, not available here).
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public void onReceiveAd() {
    }

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }

    public void onClickAd() {
    }

    public void onOpenUrl() {
    }
}
