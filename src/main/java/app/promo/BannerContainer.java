package app.promo;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The horizontal strip: the square panel, then promoFrame. MainActivity puts it on the screen.
 */
public final class BannerContainer extends LinearLayout {
	public BannerContainer( PromoBannerAd host, Context context ) {
		super( context );
	}
}
