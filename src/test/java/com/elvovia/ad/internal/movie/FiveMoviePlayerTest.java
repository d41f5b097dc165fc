/*
 * Drives an ExoMoviePlayer under Robolectric and checks the order of events it sends to an
 * AdController and the states it shows on a MoviePlayerView. play() builds the player, prepares
 * it, passes state 3 to the engine, makes one listener call and starts it. playerState() then
 * pushes further state numbers, so each test can walk the player through stalls, completion,
 * rewind, pause, timeout and release. idle() advances the main looper so that deadline tasks the
 * player schedules can run. The controller and view persist across play() calls within one test,
 * so their lists keep growing.
 */
package com.elvovia.ad.internal.movie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;

import app.ads.listeners.MultiAdapter;
import com.elvovia.ad.AdController;
import com.elvovia.ad.Logger;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.ErrorCode;
import com.elvovia.ad.internal.ad.BufferConfig;
import com.elvovia.ad.internal.ad.MovieConfig;
import com.elvovia.ad.internal.view.MoviePlayerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import n2.b1_2;
import n2.g0_2;
import n2.h0_2;
import n2.o1;
import n2.t1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiveMoviePlayerTest {
    private final AdController controller = new AdController();
    private final MoviePlayerView view = new MoviePlayerView();
    private final MovieConfig config = new MovieConfig();
    private ExoMoviePlayer movie;
    private h0_2 engine;

    /** Builds the player as Five's SDK does and brings it to PLAYING. */
    private void play(Long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        // Tests that do not exercise the deadline pass null here; the deadline tests pass 5000 or
        // 1000 ms.
        config.timeoutMs = timeoutMs;
        movie = new ExoMoviePlayer(app, q3.a_2::new, new TextureView(app), view, controller,
                "https://example.com/ad.mp4", config, new Logger());
        // engine is the same object as movie.player, cast so that tests can read its fields and
        // drive its listeners directly.
        engine = (h0_2) movie.player;
        movie.prepare();
        // State 3 arrives before start(), which records "ready" on the controller and shows
        // "prepared" before "playing".
        playerState(3);
        engine.l.c(26, new MultiAdapter(13));
        movie.start();
    }

    private void playerState(int state) {
        // Only the state number varies; every other argument is fixed at zero, false or -1.
        engine.y(engine.Z.e(state), 0, 0, false, false, 0, 0, -1);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ErrorCode timeout() {
        // Only the newest event is inspected, so this returns null whenever anything other than an
        // AdError came last.
        Object last = controller.events.get(controller.events.size() - 1);
        return last instanceof AdError ? ((AdError) last).code : null;
    }

    @Test
    public void playsStallsCompletesAndRewinds() {
        play(5000L);
        b1_2 item = (b1_2) ((g0_2) engine.o.get(0)).b;
        assertEquals(Uri.parse("https://example.com/ad.mp4"), item.c.a);
        assertEquals(Boolean.TRUE, engine.l());
        movie.setVolume(false);
        assertEquals(0f, engine.T, 0f);
        // State 2 during playback arms a deadline task because timeoutMs is 5000, and the
        // following state 3 clears it again.
        playerState(2);
        assertNotNull(movie.deadlineTaskToken);
        playerState(3);
        assertNull(movie.deadlineTaskToken);
        // Completion leaves engine.N null, and rewind() puts the player's texture view back into
        // it.
        playerState(4);
        assertNull(engine.N);
        movie.rewind();
        assertSame(movie.textureView, engine.N);
        playerState(3);
        // Trace: prepare gives ready, state 2 gives stall, state 3 gives play, state 4 gives
        // complete, and state 3 after rewind gives ready again.
        assertEquals(asList("ready", "stall", "play", "complete", "ready"), controller.events);
        assertEquals(asList("prepared", "playing", "loading", "playing", "completed", "loading", "prepared"),
                view.shown);
    }

    @Test
    public void ignoresCallsOutsideTheirStates() {
        play(null);
        // Repeated prepare and start while playing, a second pause, and states or listener calls
        // arriving while paused must add nothing. Only the first pause is recorded.
        movie.prepare();
        movie.start();
        movie.pause();
        movie.pause();
        playerState(4);
        engine.l.c(26, new MultiAdapter(13));
        playerState(2);
        assertEquals(asList("ready", "pause"), controller.events);
        assertNull(movie.deadlineTaskToken);
    }

    @Test
    public void stallWhilePausedRecoversToPrepared() {
        play(5000L);
        playerState(2);
        movie.pause();
        // Pausing during a stall cancels the deadline.
        assertNull(movie.deadlineTaskToken);
        // State 3 while paused shows "loaded" rather than "playing", and only start() resumes
        // play.
        playerState(3);
        movie.start();
        assertEquals(asList("ready", "stall", "pause", "play"), controller.events);
        assertEquals(asList("prepared", "playing", "loading", "loaded", "playing"), view.shown);
    }

    @Test
    public void deadlinePollsUntilPassedAndStopsOnPauseRecoveryOrRelease() {
        play(5000L);
        playerState(2);
        idle(4000);
        // Recovery and a fresh stall before the 5000 ms deadline must not report a timeout.
        playerState(3);
        playerState(2);
        movie.pause();
        // 20 s paused passes without a timeout, so pause suspends the deadline.
        idle(20000);
        assertNull(timeout());
        movie.start();
        idle(5000);
        // After start() the timeout is not reported at 5000 ms of idling but is reported by 5600
        // ms.
        assertNull(timeout());
        idle(600);
        assertEquals(ErrorCode.MOVIE_PLAYER_TIMEOUT, timeout());
        movie.rewind();
        assertEquals(10, movie.playbackState);

        // A second player is built on the same controller and view, so the events are cleared and
        // the view's count is noted before release.
        play(1000L);
        playerState(2);
        controller.events.clear();
        int shown = view.shown.size();
        // After release() the engine is marked released, and later states, an error and 5 s of
        // idling add nothing to either list.
        movie.release();
        assertEquals(Boolean.FALSE, engine.l());
        assertNull(engine.N);
        assertEquals(true, engine.released);
        playerState(3);
        playerState(2);
        engine.l.c(10, listener -> ((t1_2) listener).onPlayerError(new o1(1000)));
        idle(5000);
        assertEquals(asList(), controller.events);
        assertEquals(shown, view.shown.size());
    }

    @Test
    public void playerErrorsMapByCodeAndReachTheControllerOnce() {
        play(null);
        // reported is static, so earlier tests may have filled it.
        AdError.reported.clear();
        int[] codes = {1000, 1004, 2000, 2008, 3001, 3004, 4001, 4005, 5001, 5002, 6000, 6008, 999, 3000, 7000};
        for (int code : codes) {
            engine.l.c(10, listener -> ((t1_2) listener).onPlayerError(new o1(code)));
        }
        List<String> names = new ArrayList<>();
        for (AdError error : AdError.reported) {
            names.add(error.code.name().replace("EXOPLAYER_ERROR_", ""));
        }
        // Known codes map to EXOPLAYER_ERROR_ plus the code. 999, 3000 and 7000 all fall back to
        // OTHER.
        assertEquals(asList("1000", "1004", "2000", "2008", "3001", "3004", "4001", "4005", "5001", "5002", "6000",
                "6008", "OTHER", "OTHER", "OTHER"), names);
        // Only the first error reaches the controller; the later fourteen are reported but not
        // forwarded.
        assertEquals(asList("ready", AdError.reported.get(0)), controller.events);
    }

    @Test
    public void loadControlChecksTheBufferConfig() {
        // With no config the load control's c is 50000.
        assertEquals(50000, ExoMoviePlayer.createLoadControl(null).c);
        BufferConfig buffer = new BufferConfig();
        // A maxBufferMs of 1000 is below the minimum buffer, so validation throws.
        buffer.maxBufferMs = 1000;
        config.bufferConfig = buffer;
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ExoMoviePlayer.createLoadControl(config));
        assertEquals("maxBufferMs cannot be less than minBufferMs", error.getMessage());
    }
}
