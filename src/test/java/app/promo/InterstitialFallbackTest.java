/*
 * Checks on a launched MainActivity that a failed FairBid interstitial show requests the
 * activity's placement again and uses up a MAX fallback that is already loaded.
 */
package app.promo;

import static net.katapu.UsefulVideoMute.MainActivityStartTest.*;
import static org.junit.Assert.*;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.fyber.fairbid.ads.Interstitial;

import net.katapu.UsefulVideoMute.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed FairBid show requests the placement again and shows the MAX fallback once it is ready. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialFallbackTest {
    /**
     * Both fill flags are statics, so they are reset after the test.
     */
    @After
    public void noFill() {
        Interstitial.fill = MaxInterstitialAd.fill = false;
    }

    @Test
    public void failedShowRequestsAgainAndShowsReadyFallback() throws Exception {
        MainActivity a = launch().get();
        assertFalse(Interstitial.isAvailable(a.interstitialPlacementId));
        assertFalse(MainActivity.fallbackInterstitial.isReady());

        // Not ready: only the request goes out.
        Interstitial.fill = true;
        // This show fails for a placement other than a.interstitialPlacementId, and the request it
        // triggers makes that placement available.
        Interstitial.show("unfilled", a);
        run(1);
        assertTrue(Interstitial.isAvailable(a.interstitialPlacementId));

        MaxInterstitialAd.fill = true;
        MainActivity.fallbackInterstitial.loadAd();
        assertTrue(MainActivity.fallbackInterstitial.isReady());
        Interstitial.show("unfilled", a);
        run(1);
        // isReady turning false marks the fallback as shown.
        assertFalse(MainActivity.fallbackInterstitial.isReady());
    }
}
