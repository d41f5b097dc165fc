// Stand-in for AdGeneration's ADGNativeAdTemplateListener (outside SDK, not available here).
package com.socdm.d.adgeneration.nativead.template;

public interface ADGNativeAdTemplateListener {
    void onClickAd();
}
