// Stand-in for AdGeneration's ADGMediaView (outside SDK, not available here; obfuscated static accessors).
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ADGMediaView extends FrameLayout {
    public Player player;
    public View clickView;

    public ADGMediaView(Context context) {
        super(context);
    }

    public static Player a(ADGMediaView view) {
        return view.player;
    }

    public static View b(ADGMediaView view) {
        return view.clickView;
    }

    // The native video player behind the media view.
    public static class Player {
        public ADGMediaView shownIn;

        public void showAd(ADGMediaView view) {
            shownIn = view;
        }
    }
}
