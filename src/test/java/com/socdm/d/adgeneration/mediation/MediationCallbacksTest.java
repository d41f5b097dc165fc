/*
 * Runs mediation children for each ad network through ADGNativeInterface into one FrameLayout, and
 * records the callbacks they produce with Rec. Static fill flags on the network classes choose
 * success or no fill, and @After clears them all. start() passes Integer.MAX_VALUE as the timeout
 * so that no timeout fires, then idles the main looper. Network callbacks are delivered by
 * wrapping the children in proxy handlers and listener classes, each taking an int. waitFor()
 * sleeps in real time for work from Timer threads and idles after each sleep.
 */
package com.socdm.d.adgeneration.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationCallbacksTest {
    static class Rec implements ADGNativeInterfaceListener {
        /**
         * Keeps callback names in arrival order so that tests can compare whole sequences.
         */
        final List<String> events = new ArrayList<>();

        public void onReceiveAd() { events.add("receive"); }
        public void onReceiveAd(Object ad) { events.add("ad"); }
        public void onFailedToReceiveAd() { events.add("fail"); }
        public void onClickAd() { events.add("click"); }
        public void onShowInterstitial() { events.add("show"); }
        public void onCloseInterstitial() { events.add("close"); }
        public void onReachRotateTime() { events.add("rotate"); }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout layout = new FrameLayout(activity);

    @After
    public void noFill() {
        AudienceNetworkAds.fill = com.google.android.gms.ads.AdView.fill = AdLoader.fill = InterstitialAd.fill = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets the Timer thread post, then runs the main looper.
    private static void waitFor(List<String> events, String event) throws InterruptedException {
        // Gives up after 100 rounds of 50 ms, about 5 s, without failing; the caller's assertion
        // decides.
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    // As the SDK runs a mediation: its listener, its container, a timeout.
    private Rec start(ADGNativeInterfaceChild child) {
        Rec rec = new Rec();
        new ADGNativeInterface(child, layout, "id", rec).startProcess(Integer.MAX_VALUE);
        idle();
        return rec;
    }

    @Test
    public void networkCallbacksBecomeListenerCallsAndState() throws Exception {
        AudienceNetworkAds.fill = com.google.android.gms.ads.AdView.fill = AdLoader.fill = InterstitialAd.fill = true;
        AudienceNetworkInterstitialMediation anInterstitial = new AudienceNetworkInterstitialMediation();
        Rec rec = start(anInterstitial);
        // Loaded with the show requested, so it was shown.
        assertFalse(AudienceNetworkInterstitialMediation.isShowRequested(anInterstitial));
        InterstitialAdListener anListener = ADGNativeInterfaceChild.proxy(InterstitialAdListener.class,
                new InterstitialMediationProxyHandler(anInterstitial, 0));
        // A click and a dismissal on the network listener become click and close after the
        // receive.
        anListener.onAdClicked(null);
        anListener.onInterstitialDismissed(null);
        assertEquals(List.of("receive", "click", "close"), rec.events);

        assertEquals(List.of("receive"), start(new AudienceNetworkMediation()).events);
        assertEquals(List.of("ad"), start(new AudienceNetworkNativeBannerMediation()).events);
        assertEquals(List.of("ad"), start(new AudienceNetworkNativeMediation()).events);
        AudienceNetworkNativeMediation templates = new AudienceNetworkNativeMediation();
        templates.height = 300;
        // With a height of 300 the native mediation reports five receives and adds a
        // NativeAdScrollView with five children as the layout's last child.
        assertEquals(Collections.nCopies(5, "receive"), start(templates).events);
        View scroll = layout.getChildAt(layout.getChildCount() - 1);
        assertTrue(scroll instanceof NativeAdScrollView);
        assertEquals(5, ((ViewGroup) scroll).getChildCount());

        GADAdMobMediation banner = new GADAdMobMediation();
        rec = start(banner);
        // For the banner, an opened ad counts as a click.
        new GADAdMobMediation.Listener(new InterstitialMediationProxyHandler(banner, 4)).onAdOpened();
        assertEquals(List.of("receive", "click"), rec.events);
        GADAdMobExpressMediation express = new GADAdMobExpressMediation();
        rec = start(express);
        GADAdMobMediation.Listener expressListener = new GADAdMobMediation.Listener(new InterstitialMediationProxyHandler(express, 3));
        expressListener.onAdClicked();
        expressListener.onAdOpened();
        expressListener.onAdLeftApplication();
        expressListener.onAdClosed();
        // Of the four express callbacks, only one click reaches the listener.
        assertEquals(List.of("receive", "click"), rec.events);
        GADAdMobAdvancedMediation advanced = new GADAdMobAdvancedMediation();
        rec = start(advanced);
        new GADAdMobMediation.Listener(new GADAdMobAdvancedProxyHandler(advanced, 0)).onAdClicked();
        // The advanced mediation delivers its ad object, then the click.
        assertEquals(List.of("ad", "click"), rec.events);

        GADAdMobInterstitialMediation gad = new GADAdMobInterstitialMediation();
        rec = start(gad);
        // startProcess() is called on the child once more after start(); the opened and closed
        // callbacks then give show and close.
        gad.startProcess();
        GADAdMobMediation.Listener gadListener = new GADAdMobMediation.Listener(new GADAdMobInterstitialProxyHandler(gad, 0));
        gadListener.onAdOpened();
        gadListener.onAdClosed();
        assertEquals(List.of("receive", "show", "close"), rec.events);

        // The SDK ticks the rotation on a Timer.
        Timer timer = new Timer(true);
        timer.schedule(new RotateTimerTask(rec), 10, 10);
        waitFor(rec.events, "rotate");
        timer.cancel();
        assertTrue(rec.events.contains("rotate"));
    }

    @Test
    public void noFillIsReportedAndEndsLoading() {
        Rec rec = start(new AudienceNetworkInterstitialMediation());
        // With fill cleared, the interstitial reports a failure.
        assertEquals(List.of("fail"), rec.events);
        GADAdMobInterstitialMediation gad = new GADAdMobInterstitialMediation();
        rec = start(gad);
        gad.startProcess();
        idle();
        // The interstitial fails as well, after its extra startProcess() and idle.
        assertEquals(List.of("fail", "fail"), rec.events);
        new GADAdMobInterstitialMediation.Content(new GADAdMobInterstitialProxyHandler(gad, 2))
                .onAdFailedToShowFullScreenContent(new AdError());
        // A failure to show full-screen content closes the interstitial.
        assertEquals(List.of("fail", "fail", "close"), rec.events);
    }

    @Test
    public void callbacksForAnAdNotHeldAreDropped() throws Throwable {
        AudienceNetworkAds.fill = true;
        AudienceNetworkMediation banner = new AudienceNetworkMediation();
        Rec rec = new Rec();
        new ADGNativeInterface(banner, layout, "id", rec).startProcess(Integer.MAX_VALUE);
        // Stopping before the looper runs means the stopped banner's listener hears nothing.
        banner.stopProcess();
        idle();
        AudienceNetworkNativeBannerMediation nativeBanner = new AudienceNetworkNativeBannerMediation();
        Rec nativeRec = start(nativeBanner);
        ADGNativeInterfaceChild.proxy(NativeAdListener.class, new InterstitialMediationProxyHandler(nativeBanner, 2))
                .onAdLoaded(new NativeAd(activity, "other"));
        assertEquals(List.of(), rec.events);
        assertEquals(List.of("ad"), nativeRec.events);

        NativeMediationProxyHandler renderer = new NativeMediationProxyHandler(new AudienceNetworkNativeMediation(), 1);
        // The handler's invoke returns null for a method of AdViewProvider when called with no
        // proxy or arguments.
        assertNull(renderer.invoke(null, NativeAdScrollView.AdViewProvider.class.getMethods()[0], null));
    }

    @Test
    public void timeoutStopsAChildStillProcessing() throws Exception {
        boolean[] stopped = new boolean[1];
        ADGNativeInterfaceChild silent = new ADGNativeInterfaceChild() {
            public void startProcess() {}
            public void stopProcess() { stopped[0] = true; }
        };
        Rec rec = new Rec();
        ADGNativeInterface adgni = new ADGNativeInterface(silent, layout, "id", rec);
        // A 10 ms timeout with a child that never reports stops the child and sends a single fail.
        adgni.startProcess(10);
        waitFor(rec.events, "fail");
        assertTrue(stopped[0]);
        assertEquals(List.of("fail"), rec.events);

        stopped[0] = false;
        // After finishProcess() a timeout run neither stops the child nor reports again.
        adgni.finishProcess();
        new MediationTimeoutContext(adgni, rec).run();
        idle();
        assertFalse(stopped[0]);
        assertEquals(List.of("fail"), rec.events);
    }

    @Test
    public void tasksWhoseListenerIsGoneCancelThemselves() {
        Timer timer = new Timer(true);
        RotateTimerTask rotate = new RotateTimerTask(null);
        MediationTimeoutContext timeout = new MediationTimeoutContext(null, new Rec());
        // A 60 s delay keeps the timer from running either task by itself during the test.
        timer.schedule(rotate, 60_000);
        timer.schedule(timeout, 60_000);
        // With no listener, each task cancels itself when run.
        rotate.run();
        timeout.run();
        idle();
        // cancel() is true only for a task still scheduled.
        assertFalse(rotate.cancel());
        assertFalse(timeout.cancel());
        timer.cancel();
    }
}
