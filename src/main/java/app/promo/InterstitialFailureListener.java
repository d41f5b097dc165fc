/*
 * Handles interstitial ad events from the FairBid SDK, but only a show failure does anything: it
 * asks for a fresh interstitial on the activity's placement, then shows the static fallback
 * interstitial held by MainActivity if that one is ready. Every other callback is empty.
 */
package app.promo;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import net.katapu.UsefulVideoMute.MainActivity;

public final class InterstitialFailureListener implements InterstitialListener {

    public final MainActivity activity;

    public InterstitialFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // InterstitialListener
    public final void onHide(String placementId) {
    }

    @Override // InterstitialListener
    public final void onRequestStart(String placementId, String requestId) {
    }

    @Override // InterstitialListener
    public final void onAvailable(String placementId) {
    }

    @Override // InterstitialListener
    public final void onShow(String placementId, ImpressionData impressionData) {
    }

    @Override  // InterstitialListener
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
        // Request a new interstitial and show the fallback ad if it is ready
        Interstitial.request(activity.interstitialPlacementId);
        if (MainActivity.fallbackInterstitial.isReady()) {
            MainActivity.fallbackInterstitial.showAd();
        }
    }

    @Override // InterstitialListener
    public final void onClick(String placementId) {
    }

    @Override // InterstitialListener
    public final void onUnavailable(String placementId) {

    }
}
