/*
 * Shows an info icon beside a label that starts GONE, and hands a touch listener the URL plus two
 * animations, the same inputs handleTouch takes. handleTouch turns on the expanded flag: unset, it
 * shows and animates the label and posts two delayed tasks; set, it fires a VIEW intent for the
 * URL in a new task.
 */
package com.socdm.adgeneration.video.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.socdm.d.adgeneration.nativead.icon.ADGAnimation;

/** The VAST "i" icon: a first tap shows its label for 3 s, a tap on the label opens the URL. */
public class VastInformationIconView extends LinearLayout {
    private final TextView label;
    /**
     * Set by the first delayed task after the expand duration, and cleared by the 3 s collapse
     * task.
     */
    private boolean expanded;

    public VastInformationIconView(final Context context, final String url) {
        super(context);
        final ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_dialog_info);
        addView(icon);
        label = new TextView(context);
        label.setText("Ad info");
        label.setVisibility(GONE);
        addView(label);
        setOnTouchListener(new InfoIconTouchListener(this, url, new ADGAnimation(0f, 1f, 300), new ADGAnimation(1f, 0f, 300), 0));
    }

    public static boolean isExpanded(final VastInformationIconView v) {
        return v.expanded;
    }

    public static void handleTouch(final VastInformationIconView v, final String url, final ADGAnimation expand,
                                   final ADGAnimation collapse, final View touched) {
        if (v.expanded) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            InfoIconTouchListener.startActivity(touched.getContext(), intent);
            return;
        }
        v.label.setVisibility(VISIBLE);
        v.label.startAnimation(expand);
        // Counted as expanded once the label has shown, so the up touch of this tap opens nothing.
        v.postDelayed(() -> v.expanded = true, expand.getDuration());
        // Timed from the tap, so the label counts as expanded for 3000 ms minus the expand
        // duration, e.g. 2700 ms for a 300 ms expand.
        v.postDelayed(() -> {
            v.label.startAnimation(collapse);
            v.label.setVisibility(GONE);
            v.expanded = false;
        }, 3000L);
    }
}
