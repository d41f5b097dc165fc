package app.promo;

import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * The MAX attempt that startAdCycle posts; step 1 ends it ten seconds later unless it is shown.
 * maxLoading stays set while the MAX banner is shown, so cycleAds leaves it there.
 */
public final class RetryAdTask implements Runnable, MaxAdViewAdListener {
	final PromoBannerAd host;

	public RetryAdTask( PromoBannerAd host ) {
		this.host = host;
	}

	@Override
	public void run() {
		host.retryCount++;
		host.maxAdView = new MaxAdView( "YOUR_MAX_BANNER_AD_UNIT_ID", host.activity );
		LayoutBannerTask.fit( host, host.maxAdView );
		host.maxContainer = new LinearLayout( host.activity );
		host.maxLoading = true;
		host.maxAdView.setListener( this );
		host.maxAdView.loadAd();
	}

	@Override
	public void onAdLoaded( MaxAd ad ) {
		host.layoutState = 4;
		host.attachAdView( 4 );
	}

	@Override
	public void onAdLoadFailed( String adUnitId, MaxError error ) {
		host.releaseMaxAd();
	}
}
