/*
 * Lays out a screen with an empty content frame above a promo banner strip sized from the display.
 * It then sets a failure listener, requests an interstitial and loads a second interstitial as the
 * fallback. Pausing and resuming the activity flip the banner's suspended flag. Each onCreate
 * replaces the static fallbackInterstitial, so the listener reaches the ad of the most recently
 * created activity.
 */
package net.katapu.UsefulVideoMute;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.fyber.fairbid.ads.Interstitial;

import java.util.Locale;

import app.promo.InterstitialFailureListener;
import app.promo.PromoBannerAd;

public class MainActivity extends Activity {
	// Shown by InterstitialFailureListener when a FairBid interstitial fails to show.
	public static MaxInterstitialAd fallbackInterstitial;
	public String interstitialPlacementId = "YOUR_FAIRBID_INTERSTITIAL_PLACEMENT_ID";
	public PromoBannerAd promo;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The boolean is true only when the default locale's language is Japanese, and the banner
		// gets the full display size in pixels.
		promo = new PromoBannerAd( this, Locale.getDefault().getLanguage().equals( "ja" ),
			metrics.widthPixels, metrics.heightPixels );

		// The screen's content fills the space above; the strip keeps the LinearLayout params
		// that layoutBanner gave it.
		LinearLayout root = new LinearLayout( this );
		root.setOrientation( LinearLayout.VERTICAL );
		// A height of 0 with weight 1 makes the empty frame take all the height the banner strip
		// leaves.
		root.addView( new FrameLayout( this ), new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f ) );
		root.addView( promo.bannerContainer );
		setContentView( root );

		Interstitial.setInterstitialListener( new InterstitialFailureListener( this ) );
		Interstitial.request( interstitialPlacementId );
		fallbackInterstitial = new MaxInterstitialAd( "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this );
		fallbackInterstitial.loadAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
		promo.suspended = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		promo.suspended = false;
	}
}
