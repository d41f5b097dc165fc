package app.promo;

import com.google.android.gms.ads.MobileAds;

/**
 * Initialises AdMob, the one network the PromoBannerAd constructor leaves out. It is built before
 * host.activity is set, so the work is posted to the main thread.
 */
public final class PromoSetupTask implements Runnable {
	final PromoBannerAd host;

	public PromoSetupTask( PromoBannerAd host ) {
		this.host = host;
		host.mainHandler.post( this );
	}

	@Override
	public void run() {
		MobileAds.initialize( host.activity );
	}
}
