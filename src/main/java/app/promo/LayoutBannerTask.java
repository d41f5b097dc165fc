package app.promo;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Applies the sizes that layoutBanner stored on the host to the network view that layoutState
 * says is shown, then lays the strip out again. It must not call layoutBanner, which posts it.
 */
public final class LayoutBannerTask implements Runnable {
	final PromoBannerAd host;

	// The sizes are read from the host's fields, which layoutBanner set from width and height.
	public LayoutBannerTask( PromoBannerAd host, int width, int height ) {
		this.host = host;
	}

	@Override
	public void run() {
		switch ( host.layoutState ) {
			case 3: fit( host, host.fiveAdLayout ); break;
			case 4: fit( host, host.maxAdView ); break;
			case 6: fit( host, host.adgView ); break;
			case 7: fit( host, host.fyberBanner ); break;
		}
		host.bannerContainer.requestLayout();
	}

	// Network banners are adWidth x bannerHeightDp (320x50 or 728x90 dp) inside their
	// LinearLayout container; the AdMob view takes its size from adSize.
	static void fit( PromoBannerAd host, View view ) {
		if ( view != null )
			view.setLayoutParams( new LinearLayout.LayoutParams( (int) ( host.adWidth * host.density ),
				(int) ( host.bannerHeightDp * host.density ) ) );
	}
}
