package app.promo;

/**
 * Runs after clearAdView: with adView already gone, it shows the promo again the way the release
 * methods do (layoutState -1).
 */
public final class ClearAdViewTask implements Runnable {
	final PromoBannerAd host;

	public ClearAdViewTask( PromoBannerAd host ) {
		this.host = host;
	}

	@Override
	public void run() {
		host.releaseAdView();
	}
}
