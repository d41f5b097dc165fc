/*
 * Checks ADGInterstitial's listener calls and its close button inside a Robolectric activity. The
 * listener records each event, noting whether it ran on the main thread and whether the ad view
 * was visible at the time. The static ADG.fill chooses whether a start receives an ad or fails. It
 * is reset after each test so that its value does not carry over to later tests. The looper is
 * idled after each start so that posted work runs before the checks.
 */
package com.socdm.d.adgeneration.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ViewClickListener;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.wipe.ADGWipe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialEventsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ADGInterstitial ad = new ADGInterstitial(activity);
    private final ViewGroup adView = (ViewGroup) ADGInterstitial.getAdView(ad);
    private final List<String> events = new ArrayList<>();

    @Before
    public void listen() {
        ad.setAdListener(new ADGListener() {
            @Override
            public void onReceiveAd() {
                record("receive");
            }

            @Override
            public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                record("fail " + code);
            }

            @Override
            public void onClickAd() {
                record("click");
            }

            @Override
            public void onOpenUrl() {
                record("open");
            }
        });
    }

    @After
    public void noFill() {
        ADG.fill = false;
    }

    private void record(String event) {
        boolean main = Looper.myLooper() == Looper.getMainLooper();
        // A suffix of "off main" would show an event that reached the listener on another thread.
        events.add(event + (main ? "" : " off main") + (adView.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
    }

    @Test
    public void eventsReachTheListenerOnTheMainThreadAndCloseDismisses() throws Exception {
        ADG.fill = true;
        ad.start();
        shadowOf(Looper.getMainLooper()).idle();
        // The ADG reports the click from its own thread.
        ADG adg = (ADG) adView.getChildAt(0);
        // The click is raised on a separate thread through ADG.m(adg), and join() makes sure it
        // has been posted before the looper runs.
        Thread thread = new Thread(() -> ADG.m(adg).onClickAd());
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Each event arrives on the main thread with the ad shown, and the click also brings an
        // "open" after it.
        assertEquals(List.of("receive shown", "click shown", "open shown"), events);

        // The second child acts as the close button and hides the whole ad view.
        adView.getChildAt(1).performClick();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void failureHidesTheAdAndPassesItsCode() {
        ADG.fill = true;
        ad.start();
        shadowOf(Looper.getMainLooper()).idle();
        ADG.fill = false;
        ad.start();
        shadowOf(Looper.getMainLooper()).idle();
        // A later start without fill reports NO_AD and hides the ad that the first start showed.
        assertEquals(List.of("receive shown", "fail NO_AD hidden"), events);
    }

    @Test
    public void wipeCloseButtonDismissesTheWipe() {
        ADGWipe wipe = new ADGWipe();
        // ViewClickListener with mode 4 dismisses the wipe; the clicked view is a blank one.
        new ViewClickListener(wipe, 4).onClick(new View(activity));
        assertTrue(wipe.dismissed);
    }
}
