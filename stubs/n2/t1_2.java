// Stand-in for ExoPlayer's obfuscated player listener (outside code, not available here).
package n2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * Every method here is abstract, so an implementer must define all of them, whereas ExoPlayer's
 * Player.Listener gives each one an empty default body.
 */
public interface t1_2 {
    void onPositionDiscontinuity(int reason);

    void onPositionDiscontinuity(u1_2 oldPosition, u1_2 newPosition, int reason);

    void onPlaybackParametersChanged(q1 parameters);

    void onCues(List cues);

    void onCues(s3.c_2 cues);

    void onMetadata(Metadata metadata);

    void onDeviceInfoChanged(n_2 info);

    void onAvailableCommandsChanged(r1 commands);

    void onTracksChanged(l2_2 tracks);

    void onMediaMetadataChanged(d1 metadata);

    void onIsLoadingChanged(boolean loading);

    void onLoadingChanged(boolean loading);

    void onTimelineChanged(j2_2 timeline, int reason);

    void onVolumeChanged(float volume);

    void onSkipSilenceEnabledChanged(boolean enabled);

    void onRenderedFirstFrame();

    void onPlaybackStateChanged(int state);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onIsPlayingChanged(boolean playing);

    void onPlayerError(o1 error);

    void onPlayerErrorChanged(o1 error);

    void onSeekProcessed();

    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onEvents(v1_2 player, s1 events);

    void onSurfaceSizeChanged(int width, int height);

    void onMediaItemTransition(b1_2 item, int reason);

    void onVideoSizeChanged(f4.v_2 size);
}
