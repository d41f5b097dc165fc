/*
 * Resumes playback after a seek finishes, but only when the VideoView's target state is 3.
 */
package com.socdm.adgeneration.video.view;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final VideoView videoView;

    public SeekCompleteListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSeekComplete(final MediaPlayer mediaPlayer) {
        if (VideoView.getTargetState(videoView) == 3) {
            videoView.start();
        }
    }
}
