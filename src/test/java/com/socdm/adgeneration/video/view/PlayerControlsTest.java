/*
 * Builds an AdView over a VastPlayer inside an activity, with an AdController whose click,
 * click-through and replay calls append to heard. make() chooses whether the sound icons exist,
 * whether media is loaded and whether a tracker is set. The tracker counts progress ticks and logs
 * in and out of view. ProgressTicker work runs on its own thread, so tests sleep for real time and
 * then idle the main looper to run what it posted. The player is paused after each test so that no
 * ticker survives into the next.
 */
package com.socdm.adgeneration.video.view;

import static com.socdm.adgeneration.video.view.VideoPlaybackTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// An AdView with its controls over a VastPlayer.
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    final StringBuilder heard = new StringBuilder();
    int ticks;
    AdView ad;
    VastPlayer player;
    VideoView video;

    void make(boolean soundControls, boolean load, boolean track) {
        // Registers the path with ShadowMediaPlayer as 1000 ms of media with no preparation delay,
        // so loading it prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VideoPlaybackTest.PATH), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad = new AdView(activity, new AdView.AdController() {
            public boolean isReady() { return true; }
            public void onClick() { heard.append("click "); }
            public void onClickThrough() { heard.append("through "); }
            public void onReplay() { heard.append("replay "); }
        }, false, soundControls);
        activity.setContentView(ad);
        player = AdView.getVastPlayer(ad);
        video = VastPlayer.getVideoView(player);
        if (track) player.setTracker(new VastPlayer.Tracker() {
            public void inView() { heard.append("in "); }
            public void outView() { heard.append("out "); }
            public void progress(int position, int duration) { ticks++; }
        });
        if (load) player.load(VideoPlaybackTest.PATH);
        idle(0);
    }

    @After
    public void stopTicker() {
        player.pause();
    }

    float volume() {
        // The shadow records the volume last set on the player; the tests treat its left channel
        // as the mute state.
        return shadowOf(video.mediaPlayer).getLeftVolume();
    }

    @Test
    public void controlsDriveThePlayer() throws Exception {
        make(true, true, true);
        assertTrue(video.isPlaying());
        // Lets the ticker thread run a few 100 ms ticks before their posted work is run.
        Thread.sleep(350);
        idle(0);
        assertTrue(ticks > 0);
        player.performClick();
        ((ViewGroup) AdView.getPlayingView(ad)).getChildAt(0).performClick();
        // The mute and unmute icons swap visibility and set the volume to 0 and 1 without adding
        // to heard.
        AdView.getUnmutedIcon(ad).performClick();
        assertEquals(0f, volume(), 0f);
        assertEquals(View.VISIBLE, AdView.getMutedIcon(ad).getVisibility());
        AdView.getMutedIcon(ad).performClick();
        assertEquals(1f, volume(), 0f);
        // One second reaches the end of the 1000 ms media, which brings up the replay view.
        idle(1000);
        assertEquals(View.VISIBLE, AdView.getReplayView(ad).getVisibility());
        AdView.getReplayView(ad).performClick();
        assertTrue(video.isPlaying());
        assertEquals(View.INVISIBLE, AdView.getReplayView(ad).getVisibility());
        assertEquals(View.VISIBLE, AdView.getPlayingView(ad).getVisibility());
        assertEquals("click through replay ", heard.toString());
    }

    // Pause and play within one 100 ms tick keep one ticker: about 10 ticks a second, not 40.
    @Test
    public void quickPauseAndPlayKeepOneTicker() throws Exception {
        make(true, true, true);
        for (int i = 0; i < 3; i++) {
            player.pause();
            player.play();
        }
        // The 200 ms sleep lets any extra tickers started by the loop show up before counting
        // begins.
        Thread.sleep(200);
        idle(0);
        ticks = 0;
        Thread.sleep(1000);
        idle(0);
        // With one ticker a second yields about 10 ticks; the bound of 15 allows timing slack but
        // rejects the multiple tickers that the loop could have left running.
        assertTrue(ticks > 0 && ticks <= 15);
    }

    // A ticker's thread must not see running still false: every started ticker keeps running.
    @Test
    public void everyStartedTickerRuns() throws Exception {
        make(true, false, false);
        List<ProgressTicker> tickers = new ArrayList<>();
        // Starting 500 tickers makes a thread that sees running as false, and so exits at once,
        // likely enough to observe.
        for (int i = 0; i < 500; i++) {
            ProgressTicker ticker = new ProgressTicker(player);
            ticker.start();
            tickers.add(ticker);
        }
        Thread.sleep(50);
        int stopped = 0;
        for (ProgressTicker ticker : tickers) {
            if (!ticker.thread.isAlive()) stopped++;
            // Clearing running afterwards ends every ticker before the test finishes.
            ticker.running = false;
        }
        Thread.sleep(150);
        assertEquals(0, stopped);
    }

    @Test
    public void replayRefusedOutsidePlayback() {
        make(true, false, true);
        // With nothing loaded the replay click is refused: the controller hears nothing and the
        // video's target state stays 0.
        AdView.getReplayView(ad).performClick();
        assertEquals("", heard.toString());
        assertEquals(0, VideoView.getTargetState(video));
    }

    @Test
    public void muteWithoutIcons() {
        make(false, true, false);
        // Without sound icons, AdClickListener mode 3 still mutes and mode 4 restores full volume.
        new AdClickListener(ad, 3).onClick(null);
        assertEquals(0f, volume(), 0f);
        new AdClickListener(ad, 4).onClick(null);
        assertEquals(1f, volume(), 0f);
    }

    @Test
    public void visibilityPausesAndResumesWithTracker() {
        make(true, true, true);
        ad.setVisibility(View.GONE);
        idle(100);
        // Hiding the ad with a tracker set pauses the video, reaching state 4, and showing it
        // again resumes play, calling out and then in.
        assertEquals(4, VideoView.getCurrentState(video));
        ad.setVisibility(View.VISIBLE);
        idle(100);
        assertTrue(video.isPlaying());
        assertEquals("out in ", heard.toString());
    }

    @Test
    public void visibilityIgnoredWithoutTracker() {
        make(true, true, false);
        ad.setVisibility(View.GONE);
        idle(100);
        // Without a tracker, visibility changes leave playback alone.
        assertTrue(video.isPlaying());
    }
}
