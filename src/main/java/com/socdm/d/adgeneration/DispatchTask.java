package com.socdm.d.adgeneration;

import android.view.View;

import com.socdm.adgeneration.video.view.InfoIconTouchListener;
import com.socdm.adgeneration.video.view.VastPlayer;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;

/** A deferred call on the main thread; the code picks what runs on the target. */
public final class DispatchTask implements Runnable {
    private final Object target;
    private final int code;

    public DispatchTask(final Object target, final int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 3:
                // A progress tick of the player.
                ((VastPlayer) target).updateProgress();
                return;
            case 6: {
                // The information icon's label collapses back to the icon.
                final ADGInformationIconView icon = (ADGInformationIconView) ((InfoIconTouchListener) target).layout;
                final View expandView = ADGInformationIconView.getExpandView(icon);
                ADGInformationIconView.setViewVisible(icon, expandView, false);
                ADGInformationIconView.setViewVisible(icon, ADGInformationIconView.getIconView(icon), true);
            }
        }
    }
}
