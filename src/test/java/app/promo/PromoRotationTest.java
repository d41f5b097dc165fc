/*
 * Tracks rotation by object identity: a new click listener on promoImage, or a new static
 * promoIcon view, means the image or the panel changed. The tests move lastRefreshTime and
 * lastPromoTime back by 30000 ms, or set them to -1, to get past the throttles, and follow the
 * cycle through tickCount and refreshCount.
 */
package app.promo;

import static net.katapu.UsefulVideoMute.MainActivityStartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import net.katapu.UsefulVideoMute.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The cycle started by PromoStepTask(0) changes the promo image and panel, and ends with the
 * activity. The 30 s throttles read the wall clock, which Robolectric does not run for app code, so
 * the tests move the last change times back instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoRotationTest {
    /**
     * The shadow returns the listener currently set on the view, and the assertions compare it by
     * identity.
     */
    static View.OnClickListener listener(View v) {
        return shadowOf(v).getOnClickListener();
    }

    @Test
    public void refreshChangesImageAndPanelThenStopsWithActivity() throws Exception {
        ActivityController<MainActivity> c = launch();
        PromoBannerAd p = c.get().promo;
        View.OnClickListener image = listener(p.promoImage);
        View icon = PromoBannerAd.promoIcon;
        // Only the refresh time is moved back; nothing has changed after 80 seconds, while by 91
        // seconds image and icon have changed and refreshCount is 1.
        p.lastRefreshTime -= 30000;
        run(80);
        assertSame(image, listener(p.promoImage));
        assertSame(icon, PromoBannerAd.promoIcon);
        run(11);
        assertEquals(-1, p.layoutState);
        assertNotSame(image, listener(p.promoImage));
        assertNotSame(icon, PromoBannerAd.promoIcon);
        assertEquals(1, p.refreshCount);

        c.pause().stop().destroy();
        // A tickCount frozen over 30 seconds after destroy shows the cycle stopped with the
        // activity.
        int ticks = p.tickCount;
        run(30);
        assertEquals(ticks, p.tickCount);
    }

    // A pause in the first seconds, over step 1's cycleAds, does not stop the cycle for good.
    @Test
    public void cycleGoesOnAfterAnEarlyPause() throws Exception {
        ActivityController<MainActivity> c = launch();
        PromoBannerAd p = c.get().promo;
        run(5);
        // Paused at 5 seconds, the cycle makes no refresh in the next 10; after resume it
        // refreshes, with one failure and two retries counted.
        c.pause();
        run(10);
        assertEquals(-1, p.refreshCount);
        c.resume();
        run(30);
        assertTrue(p.refreshCount > 0);
        assertEquals(1, p.failCount);
        assertEquals(2, p.retryCount);
    }

    @Test
    public void imageAndPanelChangeAtMostEvery30Seconds() throws Exception {
        PromoBannerAd p = launch().get().promo;
        View.OnClickListener image = listener(p.promoImage);
        // rotatePromoImage is blocked straight after launch, and the second showPromoPanel is
        // blocked by the first; moving both times back 30000 ms lets both change.
        p.rotatePromoImage();
        assertSame(image, listener(p.promoImage));
        p.showPromoPanel();
        View icon = PromoBannerAd.promoIcon;
        p.showPromoPanel();
        assertSame(icon, PromoBannerAd.promoIcon);
        p.lastRefreshTime -= 30000;
        p.lastPromoTime -= 30000;
        p.rotatePromoImage();
        p.showPromoPanel();
        assertNotSame(image, listener(p.promoImage));
        assertNotSame(icon, PromoBannerAd.promoIcon);
    }

    // Slots of installed apps (HoldAloft and the weather app) are never drawn.
    @Test
    public void installedAppsSlotsAreSkipped() throws Exception {
        for (String name : new String[] {"net.katapu.HoldAloftSearch", "net.katapu.AroundUsefulWeather"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        PromoBannerAd p = launch().get().promo;
        assertTrue(p.installedHoldAloft);
        assertTrue(p.installedWeather);
        // Resetting both times to -1 lets each of the 300 rounds pass the throttles, so many draws
        // are checked against the excluded drawable names.
        for (int i = 0; i < 300; i++) {
            p.lastRefreshTime = -1;
            p.lastPromoTime = -1;
            p.rotatePromoImage();
            p.showPromoPanel();
            assertFalse(drawableName(p.promoImage).matches("promo_unlock.*|promo_dangertrainpass|promo_dangerweatherworld"));
            assertFalse(drawableName(PromoBannerAd.promoIcon).matches("death_road_sign_positive|death_weather_sign_positive"));
        }
    }
}
