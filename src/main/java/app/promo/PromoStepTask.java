package app.promo;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdErrorCode;
import com.elvovia.ad.FiveAdLoadListener;
import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

/**
 * One step of the ad cycle, by kind (see each case). The kind 2 task also takes the Five and ADG
 * load callbacks, the kind 4 task the FairBid banner's. A shown network keeps its loading flag
 * set, so the cycle leaves it on screen until the next refresh.
 */
public final class PromoStepTask extends ADGListener implements Runnable, FiveAdLoadListener, BannerListener {
	final PromoBannerAd host;
	final int kind;

	public PromoStepTask( PromoBannerAd host, int kind ) {
		this.host = host;
		this.kind = kind;
	}

	@Override
	public void run() {
		PromoBannerAd h = host;
		switch ( kind ) {
			case 0:
				// Started on its own thread, it hands itself to the main thread and that thread
				// ends. There it ticks every 10 s until the activity ends: until the cycle has
				// counted an attempt (refreshCount -1; a pause may have stopped it), a tick with no
				// MAX banner loading or shown starts the ad cycle, and each tick adds 10 to the
				// refresh count (a refresh about every 90 s).
				if ( Looper.myLooper() != Looper.getMainLooper() ) {
					h.mainHandler.post( this );
					return;
				}
				if ( h.activity.isFinishing() || h.activity.isDestroyed() )
					return;
				if ( h.tickCount++ == 0 || h.refreshCount == -1 && !h.maxLoading )
					h.startAdCycle();
				h.advanceRefresh();
				h.mainHandler.postDelayed( this, 10000 );
				break;
			case 1:
				// Timeout of the MAX attempt: unless MAX is shown, drop it and cycle AdMob.
				if ( h.layoutState != 4 ) {
					h.releaseMaxAd();
					h.cycleAds();
				}
				break;
			case 2:
				// The refresh loads Five, then ADG when Five has no ad.
				h.fiveAdLayout = new FiveAdCustomLayout( h.activity, "YOUR_FIVE_SLOT_ID" );
				LayoutBannerTask.fit( h, h.fiveAdLayout );
				h.fiveContainer = new LinearLayout( h.activity );
				h.fiveLoading = true;
				h.fiveAdLayout.setLoadListener( this );
				h.fiveAdLayout.loadAdAsync();
				break;
			case 3:
				// Timeout of step 2: a load still pending and not shown is dropped.
				if ( h.fiveLoading && h.layoutState != 3 )
					h.releaseFiveAd();
				if ( h.adgLoading && h.layoutState != 6 )
					h.releaseAdgAd();
				break;
			case 4:
				// The fallback after AdMob: the FairBid banner.
				h.fyberBanner = new FrameLayout( h.activity );
				LayoutBannerTask.fit( h, h.fyberBanner );
				h.fyberContainer = new LinearLayout( h.activity );
				h.fyberLoading = true;
				Banner.setBannerListener( this );
				Banner.show( "YOUR_FAIRBID_BANNER_PLACEMENT_ID",
					new BannerOptions().placeInContainer( h.fyberBanner ), h.activity );
				break;
		}
	}

	@Override
	public void onFiveAdLoad( FiveAdCustomLayout ad ) {
		host.layoutState = 3;
		host.attachAdView( 3 );
	}

	@Override
	public void onFiveAdLoadError( FiveAdCustomLayout ad, FiveAdErrorCode code ) {
		PromoBannerAd h = host;
		h.releaseFiveAd();
		h.adgView = new ADG( h.activity );
		LayoutBannerTask.fit( h, h.adgView );
		h.adgContainer = new LinearLayout( h.activity );
		h.adgLoading = true;
		h.adgView.setLocationId( "YOUR_ADG_LOCATION_ID" );
		h.adgView.setAdListener( this );
		h.adgView.start();
	}

	@Override
	public void onReceiveAd() {
		host.layoutState = 6;
		host.attachAdView( 6 );
	}

	@Override
	public void onFailedToReceiveAd( ADGConsts.ADGErrorCode code ) {
		host.releaseAdgAd();
	}

	@Override
	public void onLoad( String placementId ) {
		host.layoutState = 7;
		host.attachAdView( 7 );
	}

	// With no FairBid banner either, the refresh tries Five and ADG.
	@Override
	public void onError( String placementId, BannerError error ) {
		host.releaseFyberAd();
		host.refreshAds();
	}
}
