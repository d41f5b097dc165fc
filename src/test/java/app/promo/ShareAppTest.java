/*
 * Opens the share panel from promoFrameLayout and picks a dialog item by index, then checks the
 * chooser intent and the send intent inside it for each target.
 */
package app.promo;

import static net.katapu.UsefulVideoMute.MainActivityStartTest.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import net.katapu.UsefulVideoMute.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The share panel lets the user pick a target and opens the chooser with this app's text. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    /**
     * The latest dialog is the one just opened by the click, so each pick acts on a fresh dialog.
     */
    static void pick(PromoBannerAd p, int item) {
        p.promoFrameLayout.performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
    }

    @Test
    public void eachTargetGetsItsAppAndText() throws Exception {
        MainActivity a = launch().get();
        PromoBannerAd p = a.promo;
        String[] packages = {"jp.naver.line.android", "com.whatsapp", "com.instagram.android", "com.facebook.katana",
                "com.twitter.android", null};
        // Index 5 has no package and the type message/rfc822, the others text/plain; index 3,
        // com.facebook.katana, gets only the store link in place of the text.
        for (int i = 0; i < packages.length; i++) {
            pick(p, i);
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(packages[i], send.getPackage());
            assertEquals(i == 5 ? "message/rfc822" : "text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            if (i == 3)
                assertEquals("https://play.google.com/store/apps/details?id=net.katapu.UsefulVideoMute", text);
            else
                assertTrue(text.startsWith("Check out this cool app: \n\"Mute Video Sound\"\n[Google Play]"));
        }
    }

    @Test
    public void noAppToShareWithShowsToast() throws Exception {
        MainActivity a = launch().get();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves a started intent, and the app answers with this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pick(a.promo, 0);
        assertEquals("No application found for sharing", ShadowToast.getTextOfLatestToast());
    }
}
