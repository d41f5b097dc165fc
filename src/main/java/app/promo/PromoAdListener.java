package app.promo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob callbacks for the view built in createAdView.
 */
public final class PromoAdListener extends AdListener {
	final PromoBannerAd host;

	public PromoAdListener( PromoBannerAd host ) {
		this.host = host;
	}

	@Override
	public void onAdLoaded() {
		host.adLoaded = true;
		host.layoutState = 0;
		host.attachAdView( 0 );
	}

	// With no AdMob ad, the fallback (step 4) tries the FairBid banner.
	@Override
	public void onAdFailedToLoad( LoadAdError error ) {
		host.failCount++;
		host.showFallbackAd();
	}
}
