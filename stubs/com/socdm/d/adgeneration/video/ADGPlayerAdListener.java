// Stand-in for AdGeneration's ADGPlayerAdListener (outside SDK, not available here).
package com.socdm.d.adgeneration.video;

public interface ADGPlayerAdListener {
    void onReadyToPlayAd();

    void onStartVideo();

    void onFailedToPlayAd(ADGPlayerError error);
}
