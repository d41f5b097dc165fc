/*
 * Drives one MediaPlayer on a SurfaceView and keeps two states: currentState, where the player is,
 * and targetState, what was last asked for. setVideoPath builds a fresh player and starts async
 * preparation. The surface and player may arrive in either order, and whichever comes second
 * attaches the display. Calls needing a prepared player check isInPlaybackState first, and the
 * static accessors expose the fields to code outside the class.
 */
package com.socdm.adgeneration.video.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays one video on its own MediaPlayer. States follow the platform numbering:
 * -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed.
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    public interface VideoViewListener {
        void onPrepared();
        void onBuffering(int percent);
        void onCompletion();
        void onError();
    }

    MediaPlayer mediaPlayer;
    VideoViewListener listener;
    /**
     * Kept as one object so abandonAudioFocus in onPlaybackComplete gets the same listener that
     * start used to request focus.
     */
    private final AudioFocusListener focusListener = new AudioFocusListener(this);
    private SurfaceHolder surfaceHolder;
    private String path;
    private int currentState;
    private int targetState;
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;
    private int seekPosition;
    private int lastPosition;

    public VideoView(final Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setVideoPath(final String path) {
        this.path = path;
        openVideo();
    }

    private void openVideo() {
        // Each call replaces mediaPlayer with a new player, which is why handleError releases the
        // old one before reopening.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        if (surfaceHolder != null) mediaPlayer.setDisplay(surfaceHolder);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // State 1 is set only after prepareAsync returns; a throw from setDataSource or
            // prepareAsync instead sets both states to -1 and notifies the listener.
            currentState = 1;
        } catch (IOException | RuntimeException e) {
            currentState = targetState = -1;
            if (listener != null) listener.onError();
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {}

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }

    // Keeps the video's aspect ratio inside the space given.
    @Override
    protected void onMeasure(final int widthSpec, final int heightSpec) {
        // getDefaultSize takes the video size only for an unspecified spec and the spec's size
        // otherwise; before any size is known the video size is 0.
        int width = getDefaultSize(videoWidth, widthSpec);
        int height = getDefaultSize(videoHeight, heightSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplied to compare aspect ratios without division: a 1920x1080 video in
            // 1000x1000 has 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 = 562 and
            // width stays 1000.
            if (videoWidth * height > width * videoHeight) height = width * videoHeight / videoWidth;
            else width = height * videoWidth / videoHeight;
        }
        setMeasuredDimension(width, height);
    }

    public boolean isInPlaybackState() {
        // True for states 2 to 5; with error, idle, preparing or no player, the calls below skip
        // the player and use stored values.
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void start() {
        if (isInPlaybackState()) {
            final AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested on each start that reaches the player, even when it is already
            // playing.
            am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            mediaPlayer.start();
            currentState = 3;
        }
        // targetState becomes 3 even if the player was not ready, so the request is kept for
        // getTargetState readers.
        targetState = 3;
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    // Before preparation the position is kept and applied once prepared.
    public void seekTo(final int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekPosition = 0;
        } else {
            seekPosition = msec;
        }
    }

    public int getCurrentPosition() {
        // Outside the playback states this returns the last value read, 0 before any read, and
        // handleError uses that value as its restart point.
        if (isInPlaybackState()) lastPosition = mediaPlayer.getCurrentPosition();
        return lastPosition;
    }

    public int getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    public void setVolume(final float left, final float right) {
        // Dropped without a player, and openVideo does not reapply it, so a player rebuilt by
        // handleError does not get this volume.
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    public static VideoViewListener getListener(final VideoView v) { return v.listener; }
    public static int getCurrentState(final VideoView v) { return v.currentState; }
    public static void setCurrentState(final int state, final VideoView v) { v.currentState = state; }
    public static int getTargetState(final VideoView v) { return v.targetState; }
    public static void setTargetState(final int state, final VideoView v) { v.targetState = state; }
    public static void setBufferPercentage(final int percent, final VideoView v) { v.bufferPercentage = percent; }
    public static int getVideoWidth(final VideoView v) { return v.videoWidth; }
    public static void setVideoWidth(final int width, final VideoView v) { v.videoWidth = width; }
    public static int getVideoHeight(final VideoView v) { return v.videoHeight; }
    public static void setVideoHeight(final int height, final VideoView v) { v.videoHeight = height; }
    public static int getSeekPosition(final VideoView v) { return v.seekPosition; }

    public static void onPlaybackComplete(final VideoView v) {
        ((AudioManager) v.getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(v.focusListener);
    }

    /**
     * A dead media server is survived: the player is rebuilt, seeks back to the last position read
     * and resumes if playback was wanted. Any other error is left to the caller.
     */
    public static boolean handleError(final VideoView v, final MediaPlayer mp, final int what, final int extra) {
        if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) return false;
        mp.release();
        // lastPosition moves only when getCurrentPosition runs in a playback state, so the restart
        // point can trail the live position by the time since the last read.
        v.seekPosition = v.lastPosition;
        v.openVideo();
        return true;
    }
}
