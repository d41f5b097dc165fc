// Stand-in for AdGeneration's native ad information icon (outside SDK, not available here).
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows an info icon beside an "Ad info" label that starts hidden; setViewVisible collapses a
 * hidden part to zero width, and static getters expose both parts and the expandable flag.
 */
public class ADGInformationIconView extends LinearLayout {
    private final boolean expandable;
    private final View iconView;
    private final View expandView;

    public ADGInformationIconView(Context context, boolean expandable) {
        super(context);
        this.expandable = expandable;
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_dialog_info);
        iconView = icon;
        TextView label = new TextView(context);
        label.setText("Ad info");
        expandView = label;
        addView(iconView);
        addView(expandView);
        setViewVisible(this, expandView, false);
    }

    public static boolean isExpandable(ADGInformationIconView v) {
        return v.expandable;
    }

    public static View getExpandView(ADGInformationIconView v) {
        return v.expandView;
    }

    public static View getIconView(ADGInformationIconView v) {
        return v.iconView;
    }

    // A hidden part takes no room, so its width reads 0 after the next layout.
    public static void setViewVisible(ADGInformationIconView v, View part, boolean visible) {
        part.getLayoutParams().width = visible ? LayoutParams.WRAP_CONTENT : 0;
        part.setVisibility(visible ? VISIBLE : INVISIBLE);
        part.requestLayout();
    }
}
