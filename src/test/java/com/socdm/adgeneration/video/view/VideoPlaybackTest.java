/*
 * Checks VideoView against ShadowMediaPlayer. setUp() gives it a listener that appends each
 * callback to heard, and points it at PATH, registered as 1000 ms of media. It sets a 640x360
 * video size in the shadow and runs the looper so that preparation completes. Tests read the
 * view's state numbers through its static accessors, and they fire MediaPlayer listeners either
 * through the shadow or from fields read by reflection. The static idle() is shared with the other
 * view tests in this package.
 */
package com.socdm.adgeneration.video.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

// A VideoView playing a prepared data source, its states and listener calls.
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    static final String PATH = "/sdcard/ad.mp4";
    final StringBuilder heard = new StringBuilder();
    VideoView view;

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(1000, 0));
        view = new VideoView(RuntimeEnvironment.getApplication());
        view.listener = new VideoView.VideoViewListener() {
            public void onPrepared() { heard.append("prepared "); }
            public void onBuffering(int percent) { heard.append("buffering").append(percent).append(' '); }
            public void onCompletion() { heard.append("completion "); }
            public void onError() { heard.append("error "); }
        };
        view.setVideoPath(PATH);
        // State 1 holds only until the looper runs; after idle(0) the view reports state 2.
        assertEquals(1, VideoView.getCurrentState(view));
        size(640, 360);
        idle(0);
    }

    void size(int w, int h) {
        // The shadow reports the video size from these fields, so they are written by reflection
        // before preparation or a size change.
        ReflectionHelpers.setField(shadowOf(view.mediaPlayer), "videoWidth", w);
        ReflectionHelpers.setField(shadowOf(view.mediaPlayer), "videoHeight", h);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsPreparedSourceToTheEnd() {
        assertEquals(2, VideoView.getCurrentState(view));
        assertEquals(640, VideoView.getVideoWidth(view));
        // Preparing with a nonzero size requests a layout.
        assertTrue(view.isLayoutRequested());
        view.start();
        assertEquals(3, VideoView.getTargetState(view));
        assertTrue(view.isPlaying());
        // The buffering listener is read from MediaPlayer's own field so a percentage can be
        // delivered by hand.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(view.mediaPlayer, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(view.mediaPlayer, 40);
        view.seekTo(300);
        idle(100);
        // A seek to 300 followed by 100 ms of play gives 400.
        assertEquals(400, view.getCurrentPosition());
        // 700 ms more passes the 1000 ms end, so the view completes and reaches state 5.
        idle(700);
        assertEquals(5, VideoView.getCurrentState(view));
        assertEquals("prepared buffering40 completion ", heard.toString());
    }

    @Test
    public void completionHandledOnce() {
        shadowOf(view.mediaPlayer).invokeCompletionListener();
        shadowOf(view.mediaPlayer).invokeCompletionListener();
        // The second completion adds nothing, so completion is handled once.
        assertEquals("prepared completion ", heard.toString());
    }

    @Test
    public void serverDeathReopensOtherErrorsStop() {
        MediaPlayer first = view.mediaPlayer;
        view.start();
        idle(200);
        view.getCurrentPosition();
        shadowOf(first).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        // Server death replaces the MediaPlayer with a new one, which prepares again, as the
        // second "prepared" shows.
        assertNotSame(first, view.mediaPlayer);
        idle(0);
        assertTrue(view.isPlaying());
        // The new player resumes at 200 ms, the position played before the error.
        assertEquals(200, view.getCurrentPosition());
        // Any other error reaches onError and is not reopened.
        shadowOf(view.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("prepared prepared error ", heard.toString());
    }

    @Test
    public void zeroVideoSizeSkipsLayout() {
        view.measure(0, 0);
        // Measuring and laying out first clears the layout request left by preparation, so the
        // check below sees only the size change.
        view.layout(0, 0, 10, 10);
        MediaPlayer.OnVideoSizeChangedListener sized = ReflectionHelpers.getField(view.mediaPlayer, "mOnVideoSizeChangedListener");
        size(320, 0);
        sized.onVideoSizeChanged(view.mediaPlayer, 320, 0);
        assertEquals(320, VideoView.getVideoWidth(view));
        // A zero height still updates the stored width but requests no layout.
        assertFalse(view.isLayoutRequested());
    }

    @Test
    public void everyFocusLossMutes() {
        view.start();
        AudioManager am = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(am).getLastAudioFocusRequest().listener;
        for (int change : new int[] {AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK}) {
            // Volume is reset to 1 before each change: focus gain keeps it at 1, and each of the
            // three losses sets it to 0.
            view.setVolume(1, 1);
            focus.onAudioFocusChange(change);
            assertEquals(change == AudioManager.AUDIOFOCUS_GAIN ? 1f : 0f, shadowOf(view.mediaPlayer).getLeftVolume(), 0f);
        }
    }
}
