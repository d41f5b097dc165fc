/*
 * Routes a tap on one of the ad's views to an action chosen by the mode fixed at construction. It
 * reaches into AdView through its static accessors for the controller, the VastPlayer and the
 * overlay views. Click and click-through reach the ad controller only once it reports ready.
 * Replay, mute and unmute act on the VastPlayer and do nothing while it is null.
 */
package com.socdm.adgeneration.video.view;

import android.view.View;
import android.widget.ImageView;

import com.socdm.d.adgeneration.utils.LogUtils;

public final class AdClickListener implements View.OnClickListener {
    // 0: click, 1: click-through, 2: replay, 3: mute, other: unmute
    public final int mode;
    public final AdView adView;

    /**
     * Each instance serves one button, since the mode cannot change after construction.
     */
    public AdClickListener(final AdView adView, final int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0: {
                LogUtils.d(this + ": onClick");
                // A tap made before the controller is ready is dropped, not queued.
                if (AdView.getAdController(adView).isReady()) {
                    AdView.getAdController(adView).onClick();
                }
                return;
            }
            case 1: {
                LogUtils.d(this + ": onClick");
                if (AdView.getAdController(adView).isReady()) {
                    AdView.getAdController(adView).onClickThrough();
                }
                return;
            }
            case 2: {
                final VastPlayer vastPlayer = AdView.getVastPlayer(adView);
                // Replay needs the player to be in a playback state; otherwise the tap is ignored
                // and the overlays stay as they are.
                if (vastPlayer != null && vastPlayer.isInPlaybackState()) {
                    AdView.getVastPlayer(adView).replay();
                    AdView.onReplay(adView);
                    // The replay overlay stays up only when the view asks for it.
                    if (!AdView.shouldKeepReplayView(adView)) {
                        AdView.getReplayView(adView).setVisibility(View.INVISIBLE);
                        AdView.getPlayingView(adView).setVisibility(View.VISIBLE);
                    }
                    return;
                }
                return;
            }
            case 3: {
                if (AdView.getVastPlayer(adView) != null) {
                    // The icons are swapped before the player is muted. Each icon is null-checked
                    // on its own, so a missing icon does not stop the mute.
                    final ImageView mutedIcon = AdView.getMutedIcon(adView);
                    if (mutedIcon != null) {
                        mutedIcon.setVisibility(View.VISIBLE);
                    }
                    final ImageView unmutedIcon = AdView.getUnmutedIcon(adView);
                    if (unmutedIcon != null) {
                        unmutedIcon.setVisibility(View.INVISIBLE);
                    }
                    AdView.getVastPlayer(adView).mute();
                    return;
                }
                return;
            }
            // Any mode other than 0 to 3 lands here and unmutes, mirroring case 3 with the icon
            // visibilities reversed.
            default: {
                if (AdView.getVastPlayer(adView) != null) {
                    final ImageView mutedIcon = AdView.getMutedIcon(adView);
                    if (mutedIcon != null) {
                        mutedIcon.setVisibility(View.INVISIBLE);
                    }
                    final ImageView unmutedIcon = AdView.getUnmutedIcon(adView);
                    if (unmutedIcon != null) {
                        unmutedIcon.setVisibility(View.VISIBLE);
                    }
                    AdView.getVastPlayer(adView).unmute();
                }
            }
        }
    }
}
