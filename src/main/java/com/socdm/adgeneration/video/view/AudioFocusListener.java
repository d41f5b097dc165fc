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
        // The values 1, -1, -2 and -3 are the AudioManager AUDIOFOCUS_* constants. Any other value
        // is ignored.
        switch (focusChange) {
            default: {
                return;
            }
            case 1: {
                LogUtils.d("AUDIOFOCUS_GAIN");
                return;
            }
            case -1: {
                message = "AUDIOFOCUS_LOSS";
                break;
            }
            case -2: {
                message = "AUDIOFOCUS_LOSS_TRANSIENT";
                break;
            }
            case -3: {
                message = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                break;
            }
        }
        LogUtils.d(message);
        // Every kind of focus loss mutes by volume rather than pausing. Regaining focus only logs
        // and does not restore the volume.
        videoView.setVolume(0, 0);
    }
}
