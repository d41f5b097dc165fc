/*
 * Keeps the VideoView's stored width and height in step with the MediaPlayer when the video size
 * changes, and requests a relayout once both are non-zero.
 */
package com.socdm.adgeneration.video.view;

import android.media.MediaPlayer;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final VideoView videoView;

    public VideoSizeListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int width, final int height) {
        LogUtils.d(this + ": OnVideoSizeChangedListener");
        // The sizes are read back from the player; the width and height arguments of the callback
        // go unused.
        VideoView.setVideoWidth(mediaPlayer.getVideoWidth(), videoView);
        VideoView.setVideoHeight(mediaPlayer.getVideoHeight(), videoView);
        // A zero width or height skips the relayout and keeps the current layout.
        if (VideoView.getVideoWidth(videoView) == 0) {
            return;
        }
        if (VideoView.getVideoHeight(videoView) == 0) {
            return;
        }
        this.videoView.requestLayout();
    }
}
