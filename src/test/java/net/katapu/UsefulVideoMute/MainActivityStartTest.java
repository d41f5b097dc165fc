/*
 * Drives MainActivity under Robolectric. launch builds and sets up the activity, then steps the
 * main looper until the promo banner's tickCount leaves zero; run advances the looper clock; print
 * walks the view tree depth-first. The start test sets a consent state before launch, and reset
 * puts the shared static consent fields back after each test. The assertions check where the
 * banner sits under the content root, its pixel sizes, and that the AppLovin, Google, Five and
 * FairBid SDK stubs were started with consent.
 */
package net.katapu.UsefulVideoMute;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.elvovia.ad.FiveAd;
import com.fyber.FairBid;
import com.fyber.fairbid.user.UserInfo;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.promo.PromoBannerAd;
import consent.ConsentState;

/** The app's start command: launches MainActivity, runs it a few seconds, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    /** Starts MainActivity and waits until the cycle thread's first step ran on the main looper. */
    public static ActivityController<MainActivity> launch() throws InterruptedException {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Polls at most 2000 times with a 5 ms sleep each, about 10 s in all. The sleep gives the
        // other thread time to post its step, and idle runs what it posted. If tickCount stays
        // zero, the loop just ends and the controller is returned anyway.
        for (int i = 0; i < 2000 && c.get().promo.tickCount == 0; i++) {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        }
        return c;
    }

    public static void run(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every delayed message due
        // in that span, so posted ad callbacks fire here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static String drawableName(ImageView v) {
        Drawable d = v.getDrawable();
        // getCreatedFromResId gives 0 for a drawable not made from a resource. A null drawable is
        // mapped to 0 too, so both cases return null.
        int id = d == null ? 0 : shadowOf(d).getCreatedFromResId();
        return id == 0 ? null : v.getResources().getResourceEntryName(id);
    }

    static void print(View v, String indent) {
        // Newlines are escaped so that each view prints on one line.
        String what = v instanceof TextView ? " text=\"" + ((TextView) v).getText().toString().replace("\n", "\\n") + "\""
                : v instanceof ImageView ? " drawable=" + drawableName((ImageView) v) : "";
        int vis = v.getVisibility();
        System.out.println(indent + v.getClass().getName() + " " + v.getWidth() + "x" + v.getHeight() + " "
                + (vis == View.VISIBLE ? "visible" : vis == View.GONE ? "gone" : "invisible") + what);
        // Each level of children is indented two more spaces, in child order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @After
    public void reset() {
        // These static fields outlive the activity, so they are reset here. Otherwise a later test
        // could see this test's consent.
        UsefulVideoMuteApp.consentState = null;
        PromoBannerAd.consentStatus = 1;
    }

    @Test
    public void start() throws Exception {
        UsefulVideoMuteApp.consentState = new ConsentState(3);
        MainActivity a = launch().get();
        run(3);
        print(a.getWindow().getDecorView(), "");

        PromoBannerAd p = a.promo;
        // The content frame's first child is the activity's layout root. The banner must be its
        // last child and reach its bottom edge.
        ViewGroup screen = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(p.bannerContainer, screen.getChildAt(screen.getChildCount() - 1));
        assertEquals(screen.getHeight(), p.bannerContainer.getBottom());
        assertSame(p.promoFrameLayout, p.bannerContainer.getChildAt(0));
        assertSame(p.promoFrame, p.bannerContainer.getChildAt(1));
        assertSame(p.promoFrameLayout, PromoBannerAd.promoIcon.getParent());
        assertEquals("death_mute_video", drawableName(PromoBannerAd.promoIcon));
        assertEquals("Share\nThis App", PromoBannerAd.promoLabel.getText().toString());
        assertTrue(drawableName(p.promoImage).startsWith("promo_"));
        // 320x470 px at density 1: a 50 dp strip, a 50x50 panel and a 270x50 frame with a 270x42 image.
        assertEquals(320, p.bannerContainer.getWidth());
        assertEquals(50, p.bannerContainer.getHeight());
        assertEquals(50, p.promoFrameLayout.getWidth());
        assertEquals(270, p.promoFrame.getWidth());
        assertEquals(42, p.promoImage.getHeight());

        assertTrue(AppLovinSdk.getInstance(a).isInitialized());
        assertEquals("max", AppLovinSdk.getInstance(a).getMediationProvider());
        assertTrue(MobileAds.initialized);
        assertTrue(FiveAd.isInitialized());
        assertTrue(FairBid.hasStarted());
        assertTrue(AppLovinPrivacySettings.hasUserConsent(a));
        assertEquals(Boolean.TRUE, UserInfo.gdprConsent);
    }
}
