/*
 * Handles touches on an ad information icon in two forms chosen by mode: the native-ad icon and
 * the VAST icon. For the native icon, a press either opens the url in an external activity or
 * expands the icon. It expands when the icon is expandable and its expand view has no width yet:
 * it animates, swaps the expand view in for the icon and posts a task three seconds later. For the
 * VAST icon, the touch goes to VastInformationIconView.handleTouch on press while collapsed and on
 * release while expanded. All paths return true, so the touch is consumed.
 */
package com.socdm.adgeneration.video.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.safedk.android.utils.Logger;
import com.socdm.d.adgeneration.DispatchTask;
import com.socdm.d.adgeneration.nativead.ADGInformationIconView;
import com.socdm.d.adgeneration.nativead.icon.ADGAnimation;

public final class InfoIconTouchListener implements View.OnTouchListener {
    // 0: VAST information icon, other: native ad information icon
    public final int mode;
    public final LinearLayout layout;
    public final String url;
    public final ADGAnimation animation;
    public final ADGAnimation fallbackAnimation;

    public InfoIconTouchListener(
        final LinearLayout layout,
        final String url,
        final ADGAnimation animation,
        final ADGAnimation fallbackAnimation,
        final int mode
    ) {
        this.mode = mode;
        this.layout = layout;
        this.url = url;
        this.animation = animation;
        this.fallbackAnimation = fallbackAnimation;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch(mode) {
            default: {
                switch(event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN: {
                        // In this mode the layout must be an ADGInformationIconView, or the cast
                        // throws ClassCastException.
                        final ADGInformationIconView adgInformationIconView = (ADGInformationIconView)layout;
                        if (ADGInformationIconView.isExpandable(adgInformationIconView)) {
                            ADGInformationIconView.getExpandView(adgInformationIconView).clearAnimation();
                            // A width above zero makes this press open the link; at zero width the
                            // press expands the view instead.
                            if (ADGInformationIconView.getExpandView(adgInformationIconView).getWidth() > 0) {
                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // NEW_TASK is required because the context comes from a view and
                                // need not be an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                try {
                                    startActivity(v.getContext(), intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ADGInformationIconView.getExpandView(adgInformationIconView).startAnimation(animation);
                                ADGInformationIconView.setViewVisible(adgInformationIconView, ADGInformationIconView.getExpandView(adgInformationIconView), true);
                                ADGInformationIconView.setViewVisible(adgInformationIconView, ADGInformationIconView.getIconView(adgInformationIconView), false);
                                // A DispatchTask built with this listener and code 6 runs on the
                                // main looper 3000 ms later.
                                new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, 6), 3000L);
                            }
                        } else {
                            // An icon that is not expandable opens the url on the first press.
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            try {
                                startActivity(v.getContext(), intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                    default:
                        return true;
                }
            }
            case 0: {
                switch(event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN: {
                        // In this mode the layout must be a VastInformationIconView.
                        final VastInformationIconView vastInformationIconView = (VastInformationIconView)layout;
                        if (!VastInformationIconView.isExpanded(vastInformationIconView)) {
                            VastInformationIconView.handleTouch(vastInformationIconView, url, animation, fallbackAnimation, v);
                        }
                        return true;
                    }
                    // This case has no return, so it falls through to default and returns true.
                    case MotionEvent.ACTION_UP: {
                        final VastInformationIconView vastInformationIconView = (VastInformationIconView)layout;
                        if (VastInformationIconView.isExpanded(vastInformationIconView)) {
                            VastInformationIconView.handleTouch(vastInformationIconView, url, animation, fallbackAnimation, v);
                        }
                    }
                    default: {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Logs, then starts the activity from the given context; a null intent is skipped.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
