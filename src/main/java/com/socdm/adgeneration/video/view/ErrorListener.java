/*
 * First offers MediaPlayer errors to VideoView.handleError. If it does not consume the error, both
 * states are set to -1 and the view's listener, if any, is told.
 */
package com.socdm.adgeneration.video.view;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoView videoView;

    public ErrorListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // When handleError returns true, the states stay unchanged and the listener is not called.
        if (VideoView.handleError(videoView, mediaPlayer, what, extra)) {
            return true;
        }
        VideoView.setCurrentState(-1, videoView);
        VideoView.setTargetState(-1, videoView);
        final VideoView.VideoViewListener listener = VideoView.getListener(videoView);
        if (listener != null) listener.onError();
        // Returning true keeps MediaPlayer from calling OnCompletionListener after the error.
        return true;
    }
}
