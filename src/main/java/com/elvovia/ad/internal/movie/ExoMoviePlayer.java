/*
 * Plays one video ad from a URL on a TextureView through an ExoPlayer instance and turns the
 * player's callbacks into a small state machine kept in playbackState. The constructor builds the
 * player on the main looper, loads a single media item and registers this object as the player's
 * listener. prepare, start, pause, rewind, setVolume and release are the calls the ad code makes,
 * while onRenderedFirstFrame, onPlaybackStateChanged and onPlayerError move the state as the
 * player reports progress. Most state changes are passed on to the view, the listener, or both,
 * and every listener call casts the listener to AdController. When the config sets a timeout,
 * stalls, resumed stalls and rewinds start a deadline that is polled every 500 ms on the player's
 * handler and ends in an error if the player is not ready in time.
 */
package com.elvovia.ad.internal.movie;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.qq;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import n2.b1_2;
import n2.d1;
import n2.h0_2;
import n2.j0_2;
import n2.j2_2;
import n2.k0_2;
import n2.k1_2;
import n2.l2_2;
import n2.m0;
import n2.o1;
import n2.p1;
import n2.q1;
import n2.r1;
import n2.s0;
import n2.s1;
import n2.t0;
import n2.t1_2;
import n2.u1_2;
import n2.v0;
import n2.v1_2;
import n2.x0;
import n2.z0_2;
import n2.z1_2;

import q3.w0;

import y5.g0_2;
import y5.i0_2;
import y5.y0_2;

/**
 * All state sits in plain fields with no locking; the player is built with the main looper, and
 * the deadline handler runs on the player's looper s.
 */
public class ExoMoviePlayer implements MoviePlayer, t1_2 {
    /** The time when the video source timeout will expire. */
    public long timeoutDeadlineMs;

    /** The token of the task that is currently pending in the handler. */
    @Nullable
    public Object deadlineTaskToken;

    /** The video receiver. */
    @NonNull
    public final TextureView textureView;

    /** The player notifies this view of state changes. */
    @NonNull
    public final com.elvovia.ad.internal.view.MoviePlayerView adView;

    /** The listener. */
    @NonNull
    public final MoviePlayer.Listener listener;

    // The ad config, this determines the video_source timeout and internal buffer size.
    @Nullable
    public final com.elvovia.ad.internal.ad.MovieConfig adConfig;

    @NonNull
    public final com.elvovia.ad.Logger logger;

    /** The ExoPlayer instance. */
    @NonNull
    public final n2.s_2 player;

    /** The handler we will use to communicate with the player. */
    @NonNull
    public final Handler handler;

    // The state, one of the values in PlaybackState.
    @NonNull
    public int playbackState;

    /**
     * Create the ExoMoviePlayer.
     * @param applicationContext The application's Context object.
     * @param mediaSourceFactory The factory used to create the media source.
     * @param textureView The video receiver.
     * @param adView The player notifies this view of state changes.
     * @param listener The listener.
     * @param urlString The video source.
     * @param adConfig The ad config, this determines the video_source timeout and internal buffer
     *                 size.
     * @param logger The logger.
     */
    public ExoMoviePlayer(
            @NonNull Context applicationContext,
            @NonNull q3.k mediaSourceFactory,
            @NonNull TextureView textureView,
            @NonNull com.elvovia.ad.internal.view.MoviePlayerView adView,
            @NonNull MoviePlayer.Listener listener,
            @NonNull String urlString,
            @Nullable com.elvovia.ad.internal.ad.MovieConfig adConfig,
            @NonNull com.elvovia.ad.Logger logger) {
        System.identityHashCode(this);
        // A null token means no deadline chain is running, which scheduleDeadlineTask requires
        // before it starts one.
        deadlineTaskToken = null;
        this.textureView = textureView;
        this.adView = adView;
        this.listener = listener;
        this.adConfig = adConfig;
        this.logger = logger;
        // Every builder assignment below is preceded by a call on !playerBuilder.p, and p is set
        // true only right before the player is built.
        n2.r_2 playerBuilder = new n2.r_2(applicationContext);
        e4.a_2.i(!playerBuilder.p);
        playerBuilder.d_3 = new n2.p_2(mediaSourceFactory, 1);
        // Uses the buffer lengths from adConfig, or defaults when adConfig or its bufferConfig is
        // null.
        n2.k loadControl = createLoadControl(adConfig);
        e4.a_2.i(!playerBuilder.p);
        playerBuilder.f = new n2.p_2(loadControl, 0);
        // The main looper is stored in the builder's field h before the player is built.
        Looper mainLooper = Looper.getMainLooper();
        e4.a_2.i(!playerBuilder.p);
        playerBuilder.h = mainLooper;
        e4.a_2.i(!playerBuilder.p);
        playerBuilder.p = true;
        player = new h0_2(playerBuilder);

        // Build the media item for the video source.
        t0 clippingBuilder = new t0();
        g0_2 emptyHeaders = i0_2.d;
        y0_2 emptySubtitles = y0_2.g;
        List streamKeys = Collections.emptyList();
        y0_2 emptyList = y0_2.g;
        z0_2 requestMetadata = z0_2.e;
        Uri uri;
        // A null URL leaves uri null, and the media item is then built without the
        // localConfiguration object.
        if (urlString == null) {
            uri = null;
        } else {
            uri = Uri.parse(urlString);
        }
        n2.y0_2 localConfiguration = uri != null ? new n2.y0_2(uri, null, streamKeys, emptyList) : null;
        // Exactly one media item, with an empty id string, so each loop below over mediaItems runs
        // once.
        List mediaItems = Collections.singletonList(new b1_2("", new v0(clippingBuilder), localConfiguration,
                new x0(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE,
                -Float.MAX_VALUE), d1.I, requestMetadata));

        // Replace the player's playlist with the media item.
        ((h0_2) player).A();
        // Each media item becomes a source through the player's field q, giving one source for the
        // single item here.
        ArrayList mediaSources = new ArrayList<>();
        for (int index = 0; index < mediaItems.size(); index++) {
            b1_2 mediaItem = (b1_2) mediaItems.get(index);
            mediaSources.add(((h0_2) player).q.a(mediaItem));
        }
        ((h0_2) player).A();
        ((h0_2) player).k();
        ((h0_2) player).h();
        ((h0_2) player).C = ((h0_2) player).C + 1;
        // Any entries already in the player's list o are removed, and the int array inside H is
        // rebuilt without them.
        ArrayList holders = ((h0_2) player).o;
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            w0 shuffleOrder = ((h0_2) player).H;
            int[] shuffled = shuffleOrder.b;
            // Values from 0 up to size belong to removed entries and are skipped; other
            // non-negative values move down by size and negative values are copied as they are,
            // keeping their order. For example, with size 2 the values 3, 1, 0, 2 become 1, 0.
            int[] remaining = new int[shuffled.length - size];
            int removedCount = 0;
            for (int index = 0; index < shuffled.length; index++) {
                int value = shuffled[index];
                if (value >= 0 && value < size) {
                    removedCount++;
                } else {
                    int target = index - removedCount;
                    if (value >= 0) {
                        value -= size;
                    }
                    remaining[target] = value;
                }
            }
            ((h0_2) player).H = new w0(remaining, new Random(shuffleOrder.a.nextLong()));
        }
        ArrayList holderList = new ArrayList<>();
        // Wraps each source with the player's field p and inserts its b and a.o at the same index,
        // so o lines up with holderList.
        for (int index = 0; index < mediaSources.size(); index++) {
            k1_2 holder = new k1_2((q3.a_2) mediaSources.get(index), ((h0_2) player).p);
            holderList.add(holder);
            holders.add(index, new n2.g0_2(holder.b, holder.a.o));
        }
        // H.a is given the new holder count, and the timeline is built from o and this new order.
        w0 newShuffleOrder = ((h0_2) player).H.a(holderList.size());
        ((h0_2) player).H = newShuffleOrder;
        z1_2 timeline = new z1_2(holders, newShuffleOrder);
        boolean timelineEmpty = timeline.p();
        int windowCount = timeline.f;
        if (!timelineEmpty && -1 >= windowCount) {
            throw new s0();
        }
        // The first index from the timeline decides the start state; -1 leaves the computed state
        // as it is.
        int firstWindowIndex = timeline.a(false);
        p1 playbackInfo = ((h0_2) player).p(((h0_2) player).Z, timeline,
                ((h0_2) player).q(timeline, firstWindowIndex, -9223372036854775807L));
        int state = playbackInfo.e;
        // Otherwise, unless the state is already 1, it becomes 2 when the timeline is non-empty
        // and the index fits, else 4, the codes onPlaybackStateChanged reads as buffering and
        // ended.
        if (firstWindowIndex != -1 && state != 1) {
            if (!timeline.p() && firstWindowIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        p1 newPlaybackInfo = playbackInfo.e(state);
        long startPositionUs = e4.a0_2.y(-9223372036854775807L);
        // The holders, this order, the first index and the start position are bundled into one
        // j0_2 message with code 17 and sent through k.j.
        w0 currentShuffleOrder = ((h0_2) player).H;
        ((h0_2) player).k.j.a(17, new j0_2(holderList, currentShuffleOrder, firstWindowIndex, startPositionUs)).b();
        ((h0_2) player).y(newPlaybackInfo, 0, 1, false,
                !((h0_2) player).Z.b.a.equals(newPlaybackInfo.b.a) && !((h0_2) player).Z.a.p(), 4,
                ((h0_2) player).i(newPlaybackInfo), -1);
        ((h0_2) player).u(false);

        // Register this instance to receive the callbacks from the player.
        e4.k playerListeners = ((h0_2) player).l;
        // The wrapper keeps this object in field a, which release() compares by identity to remove
        // it.
        e4.j_2 listenerHolder = new e4.j_2(this);
        playerListeners.d.add(listenerHolder);
        ((h0_2) player).w(textureView);
        // Deadline polls are posted to this handler, each tagged with deadlineTaskToken so one
        // removeCallbacksAndMessages call can drop a whole chain.
        this.handler = new Handler(((h0_2) player).s);
        // Set last, once the player is wired up; prepare() acts only in this state.
        playbackState = ExoMoviePlayer.PlaybackState.INITIALIZED;
    }

    // MoviePlayer implementation below.

    @Override
    public final void setVolume(boolean on) {
        // true maps to 1.0 and false to 0.0, so the clamp to the range 0 to 1 leaves either value
        // unchanged.
        float volume = on ? 1.0F : 0.0F;
        h0_2 exoPlayer = (h0_2) player;
        exoPlayer.A();
        float clampedVolume = e4.a0_2.g(volume, 0.0F, 1.0F);
        // The player is updated and event 22 sent only when the value changes, so muting twice in
        // a row sends one update; the value passed to t is scaled by x.f.
        if (exoPlayer.T != clampedVolume) {
            exoPlayer.T = clampedVolume;
            exoPlayer.t(1, 2, exoPlayer.x.f * clampedVolume);
            n2.t_2 volumeEvent = new n2.t_2(clampedVolume);
            exoPlayer.l.c(22, volumeEvent);
        }
    }

    /**
     * Runs once: any call outside INITIALIZED returns without touching the player, so a second
     * prepare() is ignored.
     */
    @Override
    public final void prepare() {
        if (playbackState != ExoMoviePlayer.PlaybackState.INITIALIZED) {
            // Only the initial state can be prepared.
            com.elvovia.ad.internal.movie.StateNames.of(playbackState);
            return;
        }
        // PREPARING is set before the player work because onRenderedFirstFrame only promotes this
        // state to PREPARED.
        playbackState = ExoMoviePlayer.PlaybackState.PREPARING;
        h0_2 exoPlayer = (h0_2) player;
        exoPlayer.A();
        boolean playWhenReady = exoPlayer.l();
        int audioFocusResult = exoPlayer.x.c(2, playWhenReady);
        // The first argument is the result of x.c; the second is 2 only when l() is true and that
        // result is not 1, else 1.
        exoPlayer.x(audioFocusResult, playWhenReady && audioFocusResult != 1 ? 2 : 1, playWhenReady);
        p1 playbackInfo = exoPlayer.Z;
        // Only when the info's state is 1 is a new info built, with state 4 for an empty timeline
        // and 2 otherwise, and message 0 sent to k.j's handler; any other state skips this block.
        if (playbackInfo.e == 1) {
            p1 clearedInfo = playbackInfo.d(null);
            p1 newPlaybackInfo = clearedInfo.e(clearedInfo.a.p() ? 4 : 2);
            exoPlayer.C++;
            e4.y internalHandler = exoPlayer.k.j;
            e4.x message = e4.y.b();
            message.a = internalHandler.a.obtainMessage(0);
            message.b();
            exoPlayer.y(newPlaybackInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
    }

    /**
     * Acts in two states only; calls in any other state, such as PREPARING, COMPLETED or ERROR,
     * are ignored.
     */
    @Override
    public final void start() {
        if (playbackState == ExoMoviePlayer.PlaybackState.PREPARED) {
            playbackState = ExoMoviePlayer.PlaybackState.PLAYING;
            ((h0_2) player).u(true);
            this.adView.showPlaying();
        } else if (playbackState == ExoMoviePlayer.PlaybackState.STALLED_WHILE_PAUSED) {
            // Resuming a paused stall restarts the deadline that pause() cancelled; since
            // scheduleDeadlineTask measures from now, the stall gets a full new timeout rather
            // than the time left before pausing.
            playbackState = ExoMoviePlayer.PlaybackState.STALLED;
            ((h0_2) player).u(true);
            scheduleDeadlineTask();
        }
    }

    /**
     * PLAYING returns to PREPARED so start() can resume it; a stalled movie goes to
     * STALLED_WHILE_PAUSED so the later ready event returns it to PREPARED rather than PLAYING.
     */
    @Override
    public final void pause() {
        if (playbackState == ExoMoviePlayer.PlaybackState.PLAYING) {
            playbackState = ExoMoviePlayer.PlaybackState.PREPARED;
            ((h0_2) player).u(false);
            this.adView.showPaused();
            ((com.elvovia.ad.AdController) listener).onMoviePause(this);
        } else if (playbackState == ExoMoviePlayer.PlaybackState.STALLED) {
            playbackState = ExoMoviePlayer.PlaybackState.STALLED_WHILE_PAUSED;
            ((h0_2) player).u(false);
            ((com.elvovia.ad.AdController) listener).onMoviePause(this);
            // Cancels the deadline so the time spent paused while buffering does not count toward
            // a timeout.
            Object token = this.deadlineTaskToken;
            if (token != null) {
                handler.removeCallbacksAndMessages(token);
                deadlineTaskToken = null;
            }
        }
    }

    /**
     * Allowed from every state except REWINDING and ERROR, including INITIALIZED and COMPLETED;
     * the move to PREPARED comes later from onPlaybackStateChanged when the player reports 3.
     */
    @Override
    public final void rewind() {
        if (playbackState == ExoMoviePlayer.PlaybackState.REWINDING
                || playbackState == ExoMoviePlayer.PlaybackState.ERROR) {
            return;
        }

        playbackState = ExoMoviePlayer.PlaybackState.REWINDING;

        // Seek to the start of the current item.
        h0_2 exoPlayer = (h0_2) player;
        // The current window index is read before the seek, which then targets position 0 of that
        // window.
        int windowIndex = exoPlayer.g();
        exoPlayer.A();
        o2.g analyticsCollector = exoPlayer.r;
        // Field j is set once, so only the first rewind sends the event built with c_2(3).
        boolean seekStarted = analyticsCollector.j;
        if (!seekStarted) {
            o2.a_2 eventTime = analyticsCollector.d();
            analyticsCollector.j = true;
            analyticsCollector.k(eventTime, -1, new o2.c_2(3));
        }
        j2_2 timeline = exoPlayer.Z.a;
        // An index below 0, or at or past o() on a non-empty timeline, throws s0 before the
        // counter or the player's info change.
        if (windowIndex < 0 || !timeline.p() && windowIndex >= timeline.o()) {
            throw new s0();
        }
        exoPlayer.C++;
        // When o() is true only an info update is posted to j.c's handler i; otherwise the state
        // becomes 2 unless it is 1, and message 3 carries the index and position 0.
        if (exoPlayer.o()) {
            e4.a_2.D();
            k0_2 infoUpdate = new k0_2(exoPlayer.Z);
            infoUpdate.a(1);
            h0_2 updateTarget = exoPlayer.j.c;
            e4.y targetHandler = updateTarget.i;
            qq updateTask = new qq(18, updateTarget, infoUpdate);
            targetHandler.a.post(updateTask);
        } else {
            exoPlayer.A();
            int newState = exoPlayer.Z.e != 1 ? 2 : 1;
            int previousWindowIndex = exoPlayer.g();
            p1 newPlaybackInfo = exoPlayer.p(exoPlayer.Z.e(newState), timeline, exoPlayer.q(timeline, windowIndex, 0L));
            long positionUs = e4.a0_2.y(0L);
            exoPlayer.k.j.a(3, new m0(timeline, windowIndex, positionUs)).b();
            exoPlayer.y(newPlaybackInfo, 0, 1, true, true, 1, exoPlayer.i(newPlaybackInfo), previousWindowIndex);
        }
        ((h0_2) player).w(textureView);

        // The texture view is attached again just before this, since completion detaches it; the
        // loading view and the deadline then cover the wait until the player reports ready.
        this.adView.showLoading();

        // With a configured timeout and no deadline running, the rewind must reach ready in time
        // or the movie moves to ERROR.
        scheduleDeadlineTask();
    }

    @Override
    public final int getCurrentPosition() {
        // The cast keeps only the low 32 bits of the long from h().
        return (int) ((h0_2) player).h();
    }

    /**
     * Cancels every message on the handler, not only the deadline's, then stops, unregisters and
     * detaches before releasing the player.
     */
    @Override
    public final void release() {
        // Ends a pending stall or rewind deadline, so no timeout is reported after release.
        handler.removeCallbacksAndMessages(null);
        // scheduleDeadlineCheckTask exits on a null token, so any chain check that still runs
        // after this stops without reposting.
        deadlineTaskToken = null;
        h0_2 exoPlayer = (h0_2) player;
        exoPlayer.u(false);
        // Takes this instance off the player's listeners, so no later event or error reaches the
        // listener or the view.
        for (Object holder : exoPlayer.l.d) {
            // Matches the wrapper holding this exact object, by identity.
            if (((e4.j_2) holder).a == this) {
                exoPlayer.l.d.remove(holder);
            }
        }
        // Detaching comes before release because detachTextureView still calls into the player.
        detachTextureView();
        exoPlayer.release();
    }

    /** Detaches the texture view from the player, on completion and on release. */
    private void detachTextureView() {
        // Acts only when the player's field N is this same view; otherwise the player is left
        // unchanged.
        h0_2 exoPlayer = (h0_2) player;
        exoPlayer.A();
        if (textureView != null && textureView == exoPlayer.N) {
            exoPlayer.A();
            exoPlayer.s();
            exoPlayer.v(null);
            exoPlayer.r(0, 0);
        }
    }

    /**
     * Starts a chain only if adConfig and its timeoutMs are non-null and no chain is running, so a
     * call while one runs keeps the earlier deadline. For example, timeoutMs 5000 at uptime 10000
     * sets the deadline to 15000.
     */
    public final void scheduleDeadlineTask() {
        com.elvovia.ad.internal.ad.MovieConfig config = this.adConfig;
        if (config != null && config.timeoutMs != null && deadlineTaskToken == null) {
            // A fresh token per chain lets removeCallbacksAndMessages(token) drop exactly that
            // chain's posts.
            deadlineTaskToken = new Object();
            long currentTimeMs = SystemClock.uptimeMillis();
            timeoutDeadlineMs = this.adConfig.timeoutMs + currentTimeMs;
            scheduleDeadlineCheckTask();
        }
    }

    /**
     * Checks at once and then about every 500 ms while the token is set, until uptime passes the
     * deadline. With a deadline of 15000 and a start at 10000, the check at 15000 is not past it
     * and posts again, so the timeout fires at about 15500.
     */
    public final void scheduleDeadlineCheckTask() {
        // A null token means the chain was cancelled, so nothing is reported or reposted.
        final Object oldToken = deadlineTaskToken;
        if (oldToken != null) {
            if (SystemClock.uptimeMillis() > timeoutDeadlineMs) {
                // The token stays set after a timeout, so later scheduleDeadlineTask calls start
                // no new chain.
                com.elvovia.ad.internal.AdError error =
                        new com.elvovia.ad.internal.AdError(com.elvovia.ad.internal.ErrorCode.MOVIE_PLAYER_TIMEOUT);
                error.report();
                if (playbackState != ExoMoviePlayer.PlaybackState.ERROR) {
                    playbackState = ExoMoviePlayer.PlaybackState.ERROR;
                    ((com.elvovia.ad.AdController) listener).onMovieError(error);
                }
            } else {
                // The post carries the current token, so pause(), the ready handling in
                // onPlaybackStateChanged and release() can remove it.
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        scheduleDeadlineCheckTask();
                    }
                }, deadlineTaskToken, SystemClock.uptimeMillis() + 500L);
            }
        }
    }

    /**
     * A null config or a config without bufferConfig falls back to a new default BufferConfig.
     */
    public static n2.k createLoadControl(@Nullable final com.elvovia.ad.internal.ad.MovieConfig config) {
        // we will use the corresponding value from bufferConfig if it is not null.
        final com.elvovia.ad.internal.ad.BufferConfig bufferConfig =
                config == null ? null : config.bufferConfig;

        final com.elvovia.ad.internal.ad.BufferConfig finalBufferConfig =
                bufferConfig == null ?
                        new com.elvovia.ad.internal.ad.BufferConfig() :
                        bufferConfig;

        // The four lengths are read once and passed unchanged to the checks and the constructor
        // below.
        final int bufferMinMs = finalBufferConfig.minBufferMs;
        final int bufferMaxMs = finalBufferConfig.maxBufferMs;
        final int bufferPlaybackMs = finalBufferConfig.bufferForPlaybackMs;
        final int bufferPlaybackRebufferMs = finalBufferConfig.bufferForPlaybackAfterRebufferMs;

        // Each call passes a length with a second value and both labels: the two playback lengths
        // with 0, minBufferMs with each playback length, and maxBufferMs with minBufferMs.
        n2.k.a(bufferPlaybackMs, 0, "bufferForPlaybackMs", "0");
        n2.k.a(bufferPlaybackRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        n2.k.a(bufferMinMs, bufferPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        n2.k.a(bufferMinMs, bufferPlaybackRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        n2.k.a(bufferMaxMs, bufferMinMs, "maxBufferMs", "minBufferMs");

        d4.o allocator = new d4.o();

        // The constructor takes the allocator, then min, max, playback and rebuffer lengths, an
        // order unlike that of the calls above.
        return new n2.k(
                allocator,
                bufferMinMs,
                bufferMaxMs,
                bufferPlaybackMs,
                bufferPlaybackRebufferMs);
    }

    /** We define the set of possible states of our ad movie player. */
    private static class PlaybackState {
        /** Initial state. */
        static final int INITIALIZED = 1;

        /** We have started prepare(). */
        static final int PREPARING = 2;

        /** The first frame is rendered and the movie is not playing. */
        static final int PREPARED = 3;

        /** We are playing the ad. */
        static final int PLAYING = 5;

        /** The player is buffering while the movie should be playing. */
        static final int STALLED = 6;

        /** The movie was paused while the player was buffering. */
        static final int STALLED_WHILE_PAUSED = 7;

        /** Completed state. */
        static final int COMPLETED = 8;

        /** The player is seeking back to the start of the movie. */
        static final int REWINDING = 9;

        /** Final state. */
        static final int ERROR = 10;
    }

    /**
     * This and the other empty callbacks leave the state alone; only onRenderedFirstFrame,
     * onPlaybackStateChanged and onPlayerError act on player events.
     */
    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(u1_2 oldPosition, u1_2 newPosition, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(q1 playbackParameters) {
    }

    public void onAudioSessionIdChanged(int id) {
    }

    @Override
    @Deprecated
    public void onCues(List cues) {
    }

    @Override
    public void onCues(s3.c_2 cueGroup) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onDeviceInfoChanged(n2.n_2 deviceInfo) {
    }

    @Override
    public void onAvailableCommandsChanged(r1 availableCommands) {
    }

    @Override
    public void onTracksChanged(l2_2 tracks) {
    }

    @Override
    public void onMediaMetadataChanged(d1 mediaMetadata) {
    }

    public void onPlaylistMetadataChanged(d1 playlistMetadata) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * The playlist is set once in the constructor, and rewind() reads the player's current
     * timeline itself.
     */
    @Override
    public void onTimelineChanged(j2_2 timeline, int reason) {
    }

    public void onAudioAttributesChanged(p2.d audioAttributes) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    /**
     * Only the first rendered frame while PREPARING counts; frames after a rewind arrive in
     * REWINDING and are handled by onPlaybackStateChanged.
     */
    @Override
    public final void onRenderedFirstFrame() {
        if (playbackState == ExoMoviePlayer.PlaybackState.PREPARING) {
            playbackState = ExoMoviePlayer.PlaybackState.PREPARED;

            this.adView.showPrepared();

            ((com.elvovia.ad.AdController) listener).onMovieReady();
        }
    }

    /**
     * The parameter shadows the field, so this.playbackState is this object's state and
     * playbackState is the player's code.
     */
    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
        // Player states: 2 = buffering, 3 = ready, 4 = ended.
        if (this.playbackState == ExoMoviePlayer.PlaybackState.PLAYING && playbackState == 4) {
            // An end is honored only while PLAYING; in any other state it matches no branch and
            // reaches the final return.
            this.playbackState = ExoMoviePlayer.PlaybackState.COMPLETED;

            // Detach the texture view from the player.
            detachTextureView();
            this.adView.showCompleted();

            ((com.elvovia.ad.AdController) listener).onMovieComplete();
        } else if (this.playbackState == ExoMoviePlayer.PlaybackState.PLAYING && playbackState == 2) {
            // this is possible while movie is playing.
            this.playbackState = ExoMoviePlayer.PlaybackState.STALLED;

            // A stall is entered only from PLAYING, and the deadline started here means the player
            // must report 3 within timeoutMs or the movie moves to ERROR.
            this.adView.showLoading();

            ((com.elvovia.ad.AdController) listener).onMovieStall(this);

            scheduleDeadlineTask();
        } else {
            // The three recovery cases share the token cleanup at the end; any other pair returns
            // early and leaves a running deadline untouched.
            if (this.playbackState == ExoMoviePlayer.PlaybackState.STALLED && playbackState == 3) {
                this.playbackState = ExoMoviePlayer.PlaybackState.PLAYING;

                this.adView.showPlaying();

                ((com.elvovia.ad.AdController) this.listener).onMoviePlay(this);
            } else if (this.playbackState == ExoMoviePlayer.PlaybackState.STALLED_WHILE_PAUSED && playbackState == 3) {
                this.playbackState = ExoMoviePlayer.PlaybackState.PREPARED;

                // Only the loading indicator is hidden and the view is not shown as playing,
                // because the movie stays paused.
                this.adView.hideLoading();

                ((com.elvovia.ad.AdController) this.listener).onMoviePlay(this);
            } else if (this.playbackState == ExoMoviePlayer.PlaybackState.REWINDING && playbackState == 3) {
                this.playbackState = ExoMoviePlayer.PlaybackState.PREPARED;

                this.adView.showPrepared();

                ((com.elvovia.ad.AdController) this.listener).onMovieReady();
            } else {
                return;
            }
            // In STALLED_WHILE_PAUSED the token is already null from pause(), so this cleanup
            // takes effect after STALLED and REWINDING.
            Object token = this.deadlineTaskToken;
            if (token == null) {
                return;
            }
            handler.removeCallbacksAndMessages(token);
            deadlineTaskToken = null;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * Maps the player's code c to the ErrorCode of the same number and any unlisted code to
     * EXOPLAYER_ERROR_OTHER; for example 2001 gives EXOPLAYER_ERROR_2001 and 1005 gives
     * EXOPLAYER_ERROR_OTHER.
     */
    @Override
    public final void onPlayerError(@NonNull o1 error) {
        final int errorCode = error.c;
        final com.elvovia.ad.internal.ErrorCode adErrorCode;
        switch (errorCode) {
            case 1000:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_1000;
                break;
            case 1001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_1001;
                break;
            case 1002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_1002;
                break;
            case 1003:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_1003;
                break;
            case 1004:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_1004;
                break;
            case 2000:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2000;
                break;
            case 2001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2001;
                break;
            case 2002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2002;
                break;
            case 2003:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2003;
                break;
            case 2004:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2004;
                break;
            case 2005:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2005;
                break;
            case 2006:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2006;
                break;
            case 2007:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2007;
                break;
            case 2008:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_2008;
                break;
            case 3001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_3001;
                break;
            case 3002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_3002;
                break;
            case 3003:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_3003;
                break;
            case 3004:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_3004;
                break;
            case 4001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_4001;
                break;
            case 4002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_4002;
                break;
            case 4003:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_4003;
                break;
            case 4004:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_4004;
                break;
            case 4005:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_4005;
                break;
            case 5001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_5001;
                break;
            case 5002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_5002;
                break;
            case 6000:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6000;
                break;
            case 6001:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6001;
                break;
            case 6002:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6002;
                break;
            case 6003:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6003;
                break;
            case 6004:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6004;
                break;
            case 6005:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6005;
                break;
            case 6006:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6006;
                break;
            case 6007:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6007;
                break;
            case 6008:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_6008;
                break;
            default:
                adErrorCode = com.elvovia.ad.internal.ErrorCode.EXOPLAYER_ERROR_OTHER;
                break;
        }
        // The player's error object is passed along with the mapped code.
        final com.elvovia.ad.internal.AdError adError = new com.elvovia.ad.internal.AdError(adErrorCode, error);
        // Every error is reported, but the listener hears only the first one, since nothing moves
        // the state out of ERROR.
        adError.report();
        // No deadline token is cleared here, so a chain still running keeps polling and on expiry
        // reports a timeout without calling the listener again.
        if (playbackState != ExoMoviePlayer.PlaybackState.ERROR) {
            playbackState = ExoMoviePlayer.PlaybackState.ERROR;
            ((com.elvovia.ad.AdController) listener).onMovieError(adError);
        }
    }

    /**
     * Errors are handled only through onPlayerError; changes to the error value are ignored.
     */
    @Override
    public void onPlayerErrorChanged(@Nullable o1 error) {
    }

    @Override
    @Deprecated
    public void onSeekProcessed() {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Event batches are ignored, since the single-event callbacks above carry all the handling.
     */
    @Override
    public void onEvents(v1_2 player, s1 events) {
    }

    public void onTrackSelectionParametersChanged(c4.w parameters) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onMediaItemTransition(@Nullable b1_2 mediaItem, int reason) {
    }

    @Override
    public void onVideoSizeChanged(f4.v_2 videoSize) {
    }
}
