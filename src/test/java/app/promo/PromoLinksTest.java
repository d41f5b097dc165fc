/*
 * Checks the pages opened from the promo views of a launched MainActivity by reading each started
 * intent from the activity's shadow, and compares every PromoClickListener kind with the
 * LinkClickListener case it should match.
 */
package app.promo;

import static net.katapu.UsefulVideoMute.MainActivityStartTest.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.katapu.UsefulVideoMute.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Tapping the promo image or the panel's icon opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PromoLinksTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next launch in
     * order.
     */
    static String opened(ShadowActivity s) {
        Intent i = s.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void imageAndPanelIconOpenTheirPages() throws Exception {
        MainActivity a = launch().get();
        PromoBannerAd p = a.promo;
        ShadowActivity s = shadowOf(a);
        p.promoImage.performClick();
        assertTrue(opened(s).startsWith("https://"));
        // Setting lastPromoTime to -1 before every call keeps the throttle from blocking, and the
        // loop repeats until the panel labelled "DL\nNow !" is shown, the one whose icon is then
        // tapped.
        do {
            p.lastPromoTime = -1;
            p.showPromoPanel();
        } while (!PromoBannerAd.promoLabel.getText().toString().equals("DL\nNow !"));
        PromoBannerAd.promoIcon.performClick();
        assertTrue(opened(s).startsWith("https://"));
    }

    // Kinds 0-12 open LinkClickListener case k+3, kinds 14-16 case k+2, by the flags at click time.
    @Test
    public void promoClickKindsOpenTheirLinkCases() throws Exception {
        MainActivity a = launch().get();
        PromoBannerAd p = a.promo;
        ShadowActivity s = shadowOf(a);
        // Bit 0 of flags sets googlePlayUnavailable and bit 1 japaneseLocale, so the four passes
        // cover every pair.
        for (int flags = 0; flags < 4; flags++) {
            p.googlePlayUnavailable = (flags & 1) != 0;
            p.japaneseLocale = (flags & 2) != 0;
            for (int k = 0; k <= 16; k++) {
                if (k == 13)
                    continue;
                // Kind 12 maps to case 15 and kind 14 to case 16, so the cases run from 3 to 18
                // without a gap.
                new LinkClickListener(p, k < 13 ? k + 3 : k + 2).onClick(p.promoImage);
                String expected = opened(s);
                new PromoClickListener(p, k).onClick(p.promoImage);
                assertEquals(expected, opened(s));
            }
        }
        p.googlePlayUnavailable = false;
        new PromoClickListener(p, 1).onClick(p.promoImage);
        assertTrue(opened(s).endsWith("id=net.example.UsefulVideoMute"));
        new PromoClickListener(p, 14).onClick(p.promoImage);
        assertTrue(opened(s).endsWith("id=net.example.HoldAloftSearch"));
    }
}
