/*
 * Reacts to audio focus changes for a VideoView by silencing it on each of the three kinds of
 * focus loss; a focus gain is only logged.
 */
package com.socdm.adgeneration.video.view;

import android.media.AudioManager;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final VideoView videoView;

    public AudioFocusListener(final VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        String message;
        // A focus change not listed below is ignored.
        switch (focusChange) {
            default: {
                return;
            }
            case AudioManager.AUDIOFOCUS_GAIN: {
                LogUtils.d("AUDIOFOCUS_GAIN");
                return;
            }
            // The three loss cases share the tail below and differ only in the name they log, so a
            // transient loss silences the player just as a permanent one does.
            case AudioManager.AUDIOFOCUS_LOSS: {
                message = "AUDIOFOCUS_LOSS";
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                message = "AUDIOFOCUS_LOSS_TRANSIENT";
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                message = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                break;
            }
        }
        LogUtils.d(message);
        // Both channels go to zero, and nothing in this listener raises them again, not even on
        // AUDIOFOCUS_GAIN.
        videoView.setVolume(0, 0);
    }
}
