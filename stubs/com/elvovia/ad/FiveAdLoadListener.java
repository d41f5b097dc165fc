// Stand-in for Five's FiveAdLoadListener (outside SDK, not available here).
package com.elvovia.ad;

public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAdCustomLayout ad);

    void onFiveAdLoadError(FiveAdCustomLayout ad, FiveAdErrorCode code);
}
