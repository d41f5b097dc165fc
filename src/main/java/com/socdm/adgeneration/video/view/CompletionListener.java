/*
 * Sets the VideoView's current and target state to 5 when playback finishes, then notifies the
 * view and its listener.
 */
package com.socdm.adgeneration.video.view;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoView videoView;

    public CompletionListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        // Because of this check, completion callbacks after the first do nothing.
        if (VideoView.getCurrentState(videoView) != 5) {
            VideoView.setCurrentState(5, videoView);
            VideoView.setTargetState(5, videoView);
            // With no listener, both states are still set, but onPlaybackComplete is skipped too.
            if (VideoView.getListener(videoView) == null) {
                return;
            }
            VideoView.onPlaybackComplete(videoView);
            VideoView.getListener(videoView).onCompletion();
        }
    }
}
