/*
 * Drives the banner cycle of the PromoBannerAd owned by a launched MainActivity, using static fill
 * flags that decide whether each network loads and a static Play services status. start launches a
 * fresh activity and calls run with a number of seconds before the fields are checked. layoutState
 * shows where the cycle ended: -1 for the promo image, 0 AdMob, 4 MAX, 7 FairBid, 3 Five and 6
 * ADG.
 */
package app.promo;

import static net.katapu.UsefulVideoMute.MainActivityStartTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewParent;

import com.applovin.mediation.ads.MaxAdView;
import com.elvovia.ad.FiveAdCustomLayout;
import com.fyber.fairbid.ads.Banner;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.socdm.d.adgeneration.ADG;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import net.katapu.UsefulVideoMute.MainActivity;

/** The cycle tries MAX, then AdMob, FairBid, Five and ADG, and attaches the first that fills. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdCycleTest {
    /**
     * The flags and status are statics shared by every test in the JVM, so they are reset after
     * each test and between launches inside one test.
     */
    @After
    public void noFill() {
        AdView.fill = MaxAdView.fill = FiveAdCustomLayout.fill = ADG.fill = Banner.fill = false;
        GoogleApiAvailability.status = ConnectionResult.SUCCESS;
    }

    /**
     * Every ancestor is checked, not only the direct parent, so an ad view nested in an inner
     * layout still counts; reaching the root's null parent means it is outside promoFrame.
     */
    static boolean inFrame(PromoBannerAd p, View v) {
        for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent())
            if (parent == p.promoFrame)
                return true;
        return false;
    }

    static PromoBannerAd start(int seconds) throws Exception {
        PromoBannerAd p = launch().get().promo;
        run(seconds);
        return p;
    }

    @Test
    public void noFillKeepsPromo() throws Exception {
        // After 25 seconds with no fill, one retry and one failure are counted and no network's
        // view was ever created.
        PromoBannerAd p = start(25);
        assertEquals(-1, p.layoutState);
        assertEquals(1, p.retryCount);
        assertEquals(1, p.failCount);
        assertEquals(1, p.promoFrame.getChildCount());
        assertSame(p.promoImage, p.promoFrame.getChildAt(0));
        assertNull(p.adView);
        assertNull(p.maxAdView);
        assertNull(p.fyberBanner);
        assertNull(p.fiveAdLayout);
        assertNull(p.adgView);
    }

    @Test
    public void firstNetworkToFillIsAttached() throws Exception {
        AdView.fill = true;
        PromoBannerAd p = start(11);
        assertTrue(p.adLoaded);
        assertEquals(0, p.layoutState);
        assertTrue(inFrame(p, p.adView));
        noFill();

        MaxAdView.fill = true;
        p = start(11);
        assertEquals(4, p.layoutState);
        assertTrue(inFrame(p, p.maxAdView));
        noFill();

        Banner.fill = true;
        p = start(11);
        assertEquals(7, p.layoutState);
        assertTrue(p.fyberLoading);
        assertTrue(inFrame(p, p.fyberBanner));
        noFill();

        FiveAdCustomLayout.fill = true;
        p = start(11);
        assertEquals(3, p.layoutState);
        assertTrue(inFrame(p, p.fiveAdLayout));
        noFill();

        ADG.fill = true;
        p = start(11);
        assertEquals(6, p.layoutState);
        assertTrue(inFrame(p, p.adgView));
    }

    // Without Play services the cycle skips MAX and loads AdMob at once.
    @Test
    public void withoutPlayServicesAdMobComesFirst() throws Exception {
        GoogleApiAvailability.status = ConnectionResult.SERVICE_MISSING;
        AdView.fill = true;
        PromoBannerAd p = start(1);
        assertTrue(p.googlePlayUnavailable);
        assertEquals(0, p.layoutState);
        // A retryCount of 0 shows AdMob filled within one second with no failed round before it.
        assertEquals(0, p.retryCount);
    }

    @Test
    public void clearAndRelayoutAndSuspend() throws Exception {
        AdView.fill = true;
        PromoBannerAd p = start(11);
        // clearAdView returns the frame to the promo state within one second, leaving the image as
        // its only child.
        p.clearAdView();
        run(1);
        assertEquals(-1, p.layoutState);
        assertEquals(1, p.promoFrame.getChildCount());

        MaxAdView.fill = true;
        p = start(1);
        // For a 1080 by 1600 layout the MAX view is expected to get 728 by 90 layout params.
        p.layoutBanner(1080, 1600);
        run(1);
        assertEquals(728, p.maxAdView.getLayoutParams().width);
        assertEquals(90, p.maxAdView.getLayoutParams().height);

        ActivityController<MainActivity> c = launch();
        p = c.get().promo;
        c.pause();
        assertTrue(p.suspended);
        // refreshCount stays -1 through 11 paused seconds, so no refresh runs while suspended.
        run(11);
        assertEquals(-1, p.refreshCount);
        c.resume();
        assertFalse(p.suspended);
    }
}
