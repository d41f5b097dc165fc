/*
 * Pauses and resumes a VastPlayer as its viewability changes. It records the in-view flag and
 * reports inView or outView to the tracker and to the player's listener.
 */
package com.socdm.adgeneration.video.view;

import com.socdm.d.adgeneration.utils.Viewability;

public final class ViewabilityChangeListener implements Viewability.ViewabilityListener {
    public final VastPlayer player;

    public ViewabilityChangeListener(final VastPlayer vastPlayer) {
        this.player = vastPlayer;
    }

    @Override
    public void onChange(final boolean visible) {
        if (visible) {
            // Coming into view resumes only when the video view is in a playback state, whereas
            // going out of view pauses in any state.
            if (VastPlayer.getVideoView(this.player).isInPlaybackState()) {
                // Without a tracker, neither branch touches the in-view flag or playback.
                if (VastPlayer.getTracker(this.player) != null) {
                    VastPlayer.setInView(this.player, true);
                    player.play();
                    VastPlayer.getTracker(this.player).inView();
                    VastPlayer.getListener(this.player).onInView();
                }
            }
        }
        else {
            if (VastPlayer.getTracker(this.player) != null) {
                VastPlayer.setInView(this.player, false);
                player.pause();
                VastPlayer.getTracker(this.player).outView();
                VastPlayer.getListener(this.player).onOutView();
            }
        }
    }
}
