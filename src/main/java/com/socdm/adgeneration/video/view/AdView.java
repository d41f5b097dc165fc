package com.socdm.adgeneration.video.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A video ad: the player with its controls (click-through, replay, mute and unmute). */
public class AdView extends FrameLayout implements VastPlayer.Listener {
    /** The ad behind the view, handed in by its owner. */
    public interface AdController {
        boolean isReady();
        void onClick();
        void onClickThrough();
        void onReplay();
    }

    private final AdController controller;
    private final VastPlayer vastPlayer;
    private final boolean keepReplayView;
    private final View playingView;
    private final View replayView;
    private ImageView mutedIcon;
    private ImageView unmutedIcon;

    /**
     * keepReplayView: the replay control stays up during playback too. soundControls: the mute
     * and unmute icons are shown; without them the player still mutes and unmutes.
     */
    public AdView(final Context context, final AdController controller, final boolean keepReplayView,
                  final boolean soundControls) {
        super(context);
        this.controller = controller;
        this.keepReplayView = keepReplayView;
        vastPlayer = new VastPlayer(context, this);
        vastPlayer.setOnClickListener(new AdClickListener(this, 0));
        addView(vastPlayer);

        final FrameLayout controls = new FrameLayout(context);
        final Button clickThrough = new Button(context);
        clickThrough.setText("Learn more");
        clickThrough.setOnClickListener(new AdClickListener(this, 1));
        controls.addView(clickThrough, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        if (soundControls) {
            unmutedIcon = icon(android.R.drawable.ic_lock_silent_mode_off, 3, VISIBLE);
            mutedIcon = icon(android.R.drawable.ic_lock_silent_mode, 4, INVISIBLE);
            controls.addView(unmutedIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));
            controls.addView(mutedIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));
        }
        playingView = controls;
        addView(controls);

        replayView = icon(android.R.drawable.ic_menu_rotate, 2, keepReplayView ? VISIBLE : INVISIBLE);
        addView(replayView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private ImageView icon(final int drawable, final int mode, final int visibility) {
        final ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setOnClickListener(new AdClickListener(this, mode));
        view.setVisibility(visibility);
        return view;
    }

    // At the end the replay control takes the place of the playing controls.
    @Override
    public void onComplete() {
        replayView.setVisibility(VISIBLE);
        if (!keepReplayView) playingView.setVisibility(INVISIBLE);
    }

    // Viewability is reported by the player's tracker; the view itself does not change.
    @Override
    public void onInView() {}

    @Override
    public void onOutView() {}

    public static AdController getAdController(final AdView v) { return v.controller; }
    public static VastPlayer getVastPlayer(final AdView v) { return v.vastPlayer; }
    public static void onReplay(final AdView v) { v.controller.onReplay(); }
    public static boolean shouldKeepReplayView(final AdView v) { return v.keepReplayView; }
    public static View getReplayView(final AdView v) { return v.replayView; }
    public static View getPlayingView(final AdView v) { return v.playingView; }
    public static ImageView getMutedIcon(final AdView v) { return v.mutedIcon; }
    public static ImageView getUnmutedIcon(final AdView v) { return v.unmutedIcon; }
}
