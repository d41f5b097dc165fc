package com.socdm.adgeneration.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.utils.Viewability;

/** Holds the VideoView, ticks progress while playing and follows its visibility on screen. */
public class VastPlayer extends FrameLayout implements VideoView.VideoViewListener {
    /** VAST event tracking, handed in by the ad that owns the player. */
    public interface Tracker {
        void inView();
        void outView();
        void progress(int positionMs, int durationMs);
    }

    public interface Listener {
        void onInView();
        void onOutView();
        void onComplete();
    }

    private final VideoView videoView;
    private final Listener listener;
    private Tracker tracker;
    private ProgressTicker ticker;
    private boolean inView = true;

    public VastPlayer(final Context context, final Listener listener) {
        super(context);
        this.listener = listener;
        videoView = new VideoView(context);
        videoView.listener = this;
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        new Viewability(this, new ViewabilityChangeListener(this));
    }

    public void load(final String videoPath) {
        videoView.setVideoPath(videoPath);
    }

    public void setTracker(final Tracker tracker) {
        this.tracker = tracker;
    }

    public boolean isInPlaybackState() {
        return videoView.isInPlaybackState();
    }

    public void play() {
        videoView.start();
        if (ticker == null) ticker = new ProgressTicker(this);
        ticker.start();
    }

    public void pause() {
        videoView.pause();
        stopTicker();
    }

    public void replay() {
        videoView.seekTo(0);
        play();
    }

    public void mute() {
        videoView.setVolume(0, 0);
    }

    public void unmute() {
        videoView.setVolume(1, 1);
    }

    /** Run on the main thread for each tick (DispatchTask code 3). */
    public void updateProgress() {
        if (tracker != null && videoView.isPlaying()) {
            tracker.progress(videoView.getCurrentPosition(), videoView.getDuration());
        }
    }

    private void stopTicker() {
        if (ticker != null) {
            ticker.running = false;
            ticker.thread = null;
            // A play() within the stopped ticker's 100 ms sleep starts a new one, so the old
            // thread wakes to its own running == false and ends.
            ticker = null;
        }
    }

    // PreparedListener pauses the player right after this call, so playback starts on a later message.
    @Override
    public void onPrepared() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (inView) play();
        });
    }

    @Override
    public void onBuffering(final int percent) {}

    @Override
    public void onCompletion() {
        stopTicker();
        listener.onComplete();
    }

    @Override
    public void onError() {
        stopTicker();
    }

    public static VideoView getVideoView(final VastPlayer p) { return p.videoView; }
    public static Tracker getTracker(final VastPlayer p) { return p.tracker; }
    public static Listener getListener(final VastPlayer p) { return p.listener; }
    public static void setInView(final VastPlayer p, final boolean inView) { p.inView = inView; }
}
