/*
 * When the MediaPlayer is prepared, sets the VideoView state to 2 and informs the listener. It
 * then records the video size, starts and at once pauses the player, applies any pending seek, and
 * requests a relayout once both dimensions are non-zero.
 */
package com.socdm.adgeneration.video.view;

import android.media.MediaPlayer;

import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.video.ADGPlayerError;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public PreparedListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        LogUtils.d(this + ": onPreparedListener");
        VideoView.setCurrentState(2, videoView);
        final VideoView.VideoViewListener listener = VideoView.getListener(videoView);
        if (listener != null) listener.onPrepared();

        try {
            VideoView.setVideoWidth(mediaPlayer.getVideoWidth(), videoView);
            VideoView.setVideoHeight(mediaPlayer.getVideoHeight(), videoView);
            // Started and then paused straight away, the player is left paused instead of playing.
            mediaPlayer.start();
            mediaPlayer.pause();
            final int seekPosition = VideoView.getSeekPosition(videoView);
            // A stored seek position of 0 is treated as no pending seek.
            if (seekPosition != 0) {
                videoView.seekTo(seekPosition);
            }
            if (VideoView.getVideoWidth(videoView) == 0) {
                return;
            }
            if (VideoView.getVideoHeight(videoView) == 0) {
                return;
            }
            videoView.requestLayout();
        } catch (final IllegalStateException ex) {
            LogUtils.e(ADGPlayerError.UNSPECIFIED.toString(), ex);
            final VideoView.VideoViewListener errorListener = VideoView.getListener(videoView);
            if (errorListener != null) errorListener.onError();
        }
    }
}
