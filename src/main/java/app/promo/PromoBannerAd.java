/*
 * Runs the activity's banner strip: a square panel holding a share or cross-promotion icon and,
 * beside it, a wide frame that shows either a rotating promo image or one banner from AdMob,
 * AppLovin MAX, FiveAd, ADG or Fyber. The constructor reads display density, consent and Play
 * services state, scans installed packages, starts the ad SDKs, builds the view tree
 * (bannerContainer holding promoFrameLayout and then promoFrame, which holds promoImage and any ad
 * container), sizes it with layoutBanner and starts a thread running step 0. The shared flags
 * (adLoaded, suspended and the per-network loading flags), layoutState and refreshCount decide
 * what startAdCycle, cycleAds, refreshAds and advanceRefresh do, and every release method returns
 * the strip to the promo image. View work and later steps are posted to mainHandler on the main
 * looper. The two pickers draw random slots filtered by locale, installed apps and Play services
 * availability.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.elvovia.ad.FiveAd;
import com.elvovia.ad.FiveAdConfig;
import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdFormat;
import com.fyber.FairBid;
import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.user.UserInfo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.socdm.d.adgeneration.ADG;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import consent.ConsentState;
import net.katapu.UsefulVideoMute.MainActivity;
import net.katapu.UsefulVideoMute.R;
import net.katapu.UsefulVideoMute.UsefulVideoMuteApp;

public final class PromoBannerAd {
	/**
	 * Bound to the main looper, so every task posted through it (cycle steps, retries, view
	 * clearing, layout) runs on the UI thread even when it is posted from another thread.
	 */
	public final Handler mainHandler;

	/**
	 * Static and shared by all instances; the constructor overwrites it from the app's consent
	 * state when one exists. Only 1 and 3 change the AppLovin and Fyber consent calls: 1 passes
	 * false, 3 passes true, and any other value leaves both untouched.
	 */
	public static int           consentStatus   = 1;
	/**
	 * Filled by showSharePromo together with storeUrl and appTitle; each call overwrites all three
	 * for the running app and locale. Being static, they hold the last values set by any instance.
	 */
	public static String descriptionText = "";
	public static String storeUrl       = "";
	public static String appTitle       = "";

	public AdRequest	adRequest;

	/**
	 * layoutBanner sets adWidth and bannerHeightDp as a pair: 320 with 50 on short screens and on
	 * tall but narrow ones, 728 with 90 only when the height passes 720 dp and the width reaches
	 * 730 dp.
	 */
	public int		adWidth		   = 320;
	public int		bannerWidth	    = 320;
	/**
	 * Pixel height given to bannerContainer: 50 dp or 90 dp times density, matching the adSize
	 * height that layoutBanner chooses.
	 */
	public int		bannerHeightPx  = 50;
	public int		bannerHeightDp  = 50;
	public boolean	maxLoading      = false;
	/**
	 * -1 means nothing has been counted yet, and advanceRefresh does nothing until cycleAds moves
	 * it off -1. cycleAds uses values below 6 to count AdMob attempts; advanceRefresh adds 10 per
	 * call and reloads once the count reaches 90.
	 */
	public int		refreshCount	= -1;
	/**
	 * Both timestamps start at -1, so the first rotatePromoImage and showPromoPanel calls pass
	 * their 30-second throttles. Each method keeps its own timestamp, so one never holds back the
	 * other.
	 */
	public long	lastRefreshTime = -1;
	public long	lastPromoTime =   -1;
	public long	startTime =       -1;

	public AdView			        adView       = null;
	/**
	 * Starts as the standard 320x50 banner, which sizes the first layout in the constructor;
	 * layoutBanner then replaces it with a custom size that leaves room for the square promo
	 * panel.
	 */
	public AdSize			        adSize       = AdSize.BANNER;
	public MaxAdView		        maxAdView    = null;
	public FiveAdCustomLayout      fiveAdLayout = null;
	public ADG                     adgView      = null;
	public FrameLayout             fyberBanner  = null;

	public final float density;
	/**
	 * Wide part of the strip: it holds promoImage and, on top of it, whichever ad container
	 * attachAdView adds. Its size is reset to adSize in pixels each time an ad is released or
	 * created.
	 */
	public final FrameLayout	      promoFrame;
	public ImageView		          promoImage = null;
	/**
	 * Square panel to the left of promoFrame, adSize height on each side, showing one icon and a
	 * caption built by showSharePromo or showPromoPanel.
	 */
	public FrameLayout               promoFrameLayout = null;
	/**
	 * Static, so they belong to no single instance: both pickers remove the current pair from its
	 * parent before building a new one, and a second instance would take over the same two fields.
	 */
	public 	    static ImageView	  promoIcon;
	public 	    static TextView		  promoLabel;

	/**
	 * Each network's banner sits in its own container inside promoFrame, so detaching the
	 * container removes the ad in one step; the release methods null both the view and its
	 * container.
	 */
	public BannerContainer   bannerContainer = null;
	public LinearLayout      fiveContainer = null;
	public LinearLayout      adgContainer = null;
	public LinearLayout      fyberContainer = null;
	public LinearLayout      maxContainer = null;

	// true when Google Play services are not available on the device
	public boolean			googlePlayUnavailable = false;

	/**
	 * adLoaded, suspended and the per-network loading flags gate startAdCycle, cycleAds,
	 * refreshAds and showFallbackAd: each of those methods returns at once when a flag it checks
	 * is true. Each release method clears its own network's loading flag.
	 */
	public boolean			suspended =     false;
	public boolean			adLoaded =      false;
	public boolean			fiveLoading =   false;
	public boolean			adgLoading =    false;
	public boolean			fyberLoading =  false;

	public final MainActivity activity;
	public Random       random = null;
	/**
	 * Taken from the caller's isJapan argument; it switches every caption, image variant and share
	 * text, and it is what lets slots 2, 3 and 15 to 17 through in rotatePromoImage.
	 */
	public boolean      japaneseLocale = true;

	public int		          tickCount =     0;
	public int	              retryCount =	  0;
	public int	              failCount =	  0;

	// ===== OTHER APP CHECK =====
	public boolean		 installedHoldAloft =		false;
	/**
	 * Like installedHoldAloft above, these flags are set only by the package scan in the
	 * constructor; each one keeps its app's slots out of both pickers, so an installed app is
	 * never promoted to the user.
	 */
	public boolean		 installedWeather =		    false;
	public boolean		 installedShootdx =		false;
	public boolean		 installedThunder =		    false;
	public boolean		 installedMusicPlayer =		false;
	public boolean		 installedBrighten =		false;
	public boolean		 installedVideoMute =		false;
	public boolean		 installedZoomPlayer =		false;
	public boolean		 installedUnlockGuardians =	false;
	public boolean		 installedBlockNumbers =	false;
	public boolean		 installedQrReader =		false;
	public boolean		 installedFurigana =        false;
	public boolean		 installedFruitMerge =		false;
	public boolean		 installedBatteryGame =		false;
	public boolean		 installedPachinko =		false;
	public boolean		 installedCatchColor =		false;

	/**
	 * Records which view fills promoFrame, using the same codes attachAdView takes: 0 AdMob, 3
	 * FiveAd, 4 MAX, 6 ADG, 7 Fyber. Every release method and the promo path of cycleAds set -1,
	 * which advanceRefresh reads as the promo image being on show.
	 */
	public int		      layoutState =      0;
	public int		      lastSlot =        -1;
	public int		      prevSlot =        -1;

	/**
	 * The steps are ordered: activity must be set before showSharePromo runs, promoImage and
	 * promoFrameLayout must exist before either picker uses them, and the ad-cycle thread starts
	 * last, after the views and SDKs are ready.
	 */
	public PromoBannerAd(final MainActivity mainActivity, boolean isJapan,
		final int widthPx, final int heightPx) {
		mainHandler =        new Handler(Looper.getMainLooper());
		new PromoSetupTask( this );
		activity =           mainActivity;

		// ===== BASE SETUP =====
		WindowManager wm =    (WindowManager) mainActivity.getSystemService( Context.WINDOW_SERVICE );
		Display display =     wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics( metrics );
		// density converts dp to pixels everywhere in the class; at density 2, for example, the 50
		// dp banner height becomes 100 px.
		density =  metrics.density;

		// Seeded with the start time; both pickers draw from this one generator.
		random =               new Random( System.currentTimeMillis() );

		startTime =            System.currentTimeMillis();
		refreshCount =         -1;
		layoutState = 0;

		// With no consent state, consentStatus keeps its previous static value, which is 1 on
		// first use.
		ConsentState state = UsefulVideoMuteApp.consentState;
		if (state != null)
			consentStatus = state.getStatus();

		int result =   GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( activity );
		// Any result other than SUCCESS sets googlePlayUnavailable to true; startAdCycle and the
		// promo pickers branch on this value exactly as set here.
		if (result == ConnectionResult.SUCCESS)
			googlePlayUnavailable = false;
		else
			googlePlayUnavailable = true;

		japaneseLocale =  isJapan;

		// ===== OTHER APP CHECK =====
		final int flags = PackageManager.MATCH_UNINSTALLED_PACKAGES
			| PackageManager.MATCH_DISABLED_COMPONENTS;
		PackageManager pm =         activity.getPackageManager();
		// With MATCH_UNINSTALLED_PACKAGES, apps removed with their data kept are listed too, so
		// they count as installed here.
		List<ApplicationInfo> list =  pm.getInstalledApplications( flags );
		// Every package name is compared with each known name; the names are distinct, so one
		// package sets at most one flag. If the running app's own package is in this list, its
		// flag is set too, so its own slot is never drawn.
		for (ApplicationInfo info  : list) {
			String packageName =    info.packageName;
			if ( packageName.equals( "net.katapu.HoldAloftSearch" ) )
				installedHoldAloft =     true;
			packageName.equals( "net.katapu.HoldAloftSearchLite" );
			if ( packageName.equals( "net.katapu.AroundUsefulWeather" ) )
				installedWeather =    true;
			if ( packageName.equals( "net.katapu.shootdx" ) )
				installedShootdx =     true;
			if ( packageName.equals( "net.katapu.thunder" ) )
				installedThunder =     true;
			if ( packageName.equals( "net.katapu.UsefulMusicPlayer" ) )
				installedMusicPlayer =     true;
			if ( packageName.equals( "net.katapu.brightenadarkphoto" ) )
				installedBrighten =     true;
			if ( packageName.equals( "net.katapu.UsefulVideoMute" ) )
				installedVideoMute =     true;
			if ( packageName.equals( "net.katapu.zoomablevideoplayer" ) )
				installedZoomPlayer =     true;
			if ( packageName.equals( "com.deisystems.android.unlockguardians_lite" ) )
				installedUnlockGuardians =     true;
			if ( packageName.equals( "net.katapu.blocknumbers" ) )
				installedBlockNumbers =     true;
			if ( packageName.equals( "net.katapu.usefulqrcodereader" ) )
				installedQrReader =     true;
			if ( packageName.equals( "net.katapu.fruitmergeorb" ) )
				installedFruitMerge =     true;
			if ( packageName.equals( "net.katapu.batterygame" ) )
				installedBatteryGame =     true;
			if ( packageName.equals( "net.katapu.pachinkobonustime" ) )
				installedPachinko =     true;
			if ( packageName.equals( "net.katapu.catchcolorball" ) )
				installedCatchColor =     true;
			if ( packageName.equals( "net.katapu.usefulfuriganalens" ) )
				installedFurigana =     true;
		}

		// ===== BANNER SETUP =====
		bannerContainer = new BannerContainer( this, activity );
		// promoImage and promoFrameLayout must exist before showSharePromo and rotatePromoImage
		// run below, since both use them without null checks.
		promoImage = new ImageView( activity );
		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout = new FrameLayout( activity );
		promoFrameLayout.setVisibility( View.VISIBLE );

		// Runs before promoFrameLayout is attached: it fills the panel with this app's icon and
		// share caption and sets the static share fields. showPromoPanel later replaces that
		// content.
		showSharePromo();

		// ===== AppLovin MAX SETUP =====
		AppLovinSdk.getInstance(activity).setMediationProvider("max");
		if (PromoBannerAd.consentStatus == 1) {
			AppLovinPrivacySettings.setHasUserConsent(false, activity);
		} else if (PromoBannerAd.consentStatus == 3) {
			AppLovinPrivacySettings.setHasUserConsent(true, activity);
		}
		// Completion of MAX initialization is reported through SdkInitListener.
		AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener());

		// ===== FiveAd SETUP =====
		FiveAdConfig config = new FiveAdConfig("YOUR_FIVE_APP_ID");
		// Only the custom-layout format is enabled, which is the kind of FiveAd view
		// (FiveAdCustomLayout) that attachAdView places.
		config.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT);
		// The isInitialized check stops a second instance from initializing FiveAd again.
		if (!FiveAd.isInitialized())
			FiveAd.initialize(activity, config);

		// ===== Fyber SETUP =====
		FairBid.configureForAppId("YOUR_FAIRBID_APP_ID").start(activity);
		if (PromoBannerAd.consentStatus == 1) {
			UserInfo.setGdprConsent(false, activity);
		} else if (PromoBannerAd.consentStatus == 3) {
			UserInfo.setGdprConsent(true, activity);
		}

		// ===== COMPONENT LAYOUT PARAMS =====
		bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
		bannerContainer.setBackgroundColor(Color.TRANSPARENT);
		// The strip takes no focus, so key and focus navigation stay with the activity's own
		// views.
		bannerContainer.setFocusable(false);
		bannerContainer.setFocusableInTouchMode(false);

		// The square panel is adSize height on both sides: with the initial 320x50 banner at
		// density 2 that is 100x100 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getHeight() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =    Gravity.CENTER;
		promoFrameLayout.setLayoutParams( params );
		// Added first, so in the horizontal container the square panel sits to the left of
		// promoFrame, which is added next.
		bannerContainer.addView(promoFrameLayout);

		promoFrame = new FrameLayout( activity );
		promoFrame.setBackgroundColor( Color.TRANSPARENT );
		float promoW =      adSize.getWidth() * density;
		float promoH =      adSize.getHeight() * density;
		// 6.4 is the widest width-to-height ratio promoImage may take. With the initial 320x50
		// banner, myRatio is exactly 6.4, so the first branch gives the full frame: 640x100 px at
		// density 2.
		float maxRatio =    6400 / 1000f;
		float myRatio =     promoW / promoH;
		// When the frame is at most 6.4:1, the image takes the full width and its height becomes
		// width / 6.4; otherwise it takes the full height and its width is capped at height * 6.4.
		// A 1500x100 frame, for example, gives a 640x100 image.
		if ( maxRatio >= myRatio ) {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) promoW,
				(int) (promoW / maxRatio) );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		} else {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) (promoH * maxRatio),
				(int) promoH );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		}
		promoFrame.addView( promoImage );
		bannerContainer.addView( promoFrame );

		promoFrameLayout.setVisibility( View.VISIBLE );
		promoFrame.setVisibility(       View.VISIBLE );
		promoImage.setVisibility(       View.VISIBLE );
		bannerContainer.setVisibility(  View.VISIBLE );

		// ===== INITIAL PROMO =====
		rotatePromoImage();
		// The rotatePromoImage call above always sets an image, because promoImage was made
		// visible just before and no earlier pick has started the 30-second throttle.
		promoImage.invalidate();
		// widthPx and heightPx are the strip's width and height in pixels.
		layoutBanner( widthPx, heightPx );

		// ===== START AD CYCLE =====
		new Thread( new PromoStepTask(this, 0) ).start();
	}

	/**
	 * Static: the instance supplies only its locale and activity. A null shareTarget makes the
	 * String switch throw NullPointerException, while an unrecognised one falls through with no
	 * text and no package set, so the chooser lists every plain-text handler with an empty
	 * message.
	 */
	public static void shareApp(PromoBannerAd promo, String shareTarget, String title, String description,
		String storeLink)
	{
		String note;
		// The title is wrapped in Japanese corner brackets or in double quotes, and the
		// description follows on the next line.
		if ( promo.japaneseLocale )
			note =  "この素晴らしいアプリをチェックしてみてください： \n" +
				"「" + title + "」\n" + description;
		else
			note = "Check out this cool app: \n" +
				"\"" + title + "\"\n" + description;
		Intent intent = new Intent( Intent.ACTION_SEND );
		intent.setType( "text/plain" );

		switch ( shareTarget ) {
			case "LINE":
				intent.putExtra( Intent.EXTRA_TEXT, note );
				intent.setPackage( "jp.naver.line.android" );
				break;
			case "WhatsApp":
				intent.putExtra( Intent.EXTRA_TEXT, note );
				intent.setPackage( "com.whatsapp" );
				break;
			case "Instagram":
				intent.putExtra( Intent.EXTRA_TEXT, note );
				intent.setPackage( "com.instagram.android" );
				break;
			// This target receives only storeLink, not the composed note.
			case "Facebook":
				intent.putExtra( Intent.EXTRA_TEXT, storeLink );
				intent.setPackage( "com.facebook.katana" );
				break;
			case "Twitter":
				intent.putExtra( Intent.EXTRA_TEXT, note );
				intent.setPackage( "com.twitter.android" );
				break;
			// The note is kept, but the MIME type changes to message/rfc822 and no package is set,
			// so the chooser offers apps that handle that type.
			case "Email":
				intent.putExtra( Intent.EXTRA_TEXT, note );
				intent.setType( "message/rfc822" );
				break;
		}

		MainActivity activity = promo.activity;
		// The chooser title and the toast shown when no activity can take the intent both follow
		// japaneseLocale.
		if ( promo.japaneseLocale )
			try {
				activity.startActivity( Intent.createChooser( intent, "共有方法を選択" ) );
			} catch ( ActivityNotFoundException ex ) {
				Toast.makeText( activity.getApplicationContext(), "共有用のアプリが見つかりません", Toast.LENGTH_SHORT ).show();
			}
		else {
			try {
				activity.startActivity( Intent.createChooser( intent, "Share via" ) );
			} catch ( ActivityNotFoundException ex ) {
				Toast.makeText( activity.getApplicationContext(), "No application found for sharing",
					Toast.LENGTH_SHORT ).show();
			}
		}
	}

	/**
	 * Tears down only the AdMob view and clears adLoaded, then posts ClearAdViewTask to the main
	 * thread. loadAd calls this when a request throws.
	 */
	public final void clearAdView() {
		if (adView != null) {
			ViewGroup parent =  (ViewGroup) adView.getParent();
			if (parent != null)
				parent.removeView( adView );
			adView.destroy();
			adView = null;
		}
		adLoaded = false;

		mainHandler.post(new ClearAdViewTask(this));
	}

	/**
	 * Synchronized on the instance, like showPromoPanel, showSharePromo and advanceRefresh, so two
	 * threads cannot interleave a pick. It does nothing while promoImage is hidden.
	 */
	public final synchronized void rotatePromoImage()
	{
		if ( promoImage.getVisibility() != View.VISIBLE )
			return;

		long now =           System.currentTimeMillis();
		// A pick at time t makes every call before t + 30000 ms return with the image unchanged.
		// lastRefreshTime starts at -1, so the first call always passes.
		if ( now - lastRefreshTime < 30000L )
			return;
		lastRefreshTime =    System.currentTimeMillis();

		int miniRand =       -1;
		int tryCount =       0;
		// Rejection rules: 1, 4, 5 and 6 are always drawn again. 2 and 3 pass only in the Japanese
		// locale and only while installedWeather is false. 15 to 17 pass only in the Japanese
		// locale. 21 and 22 are drawn again when googlePlayUnavailable is true, and both also check
		// installedUnlockGuardians. Slots 0, 7, 11, 12, 18 to 20 and 23 to 29 are drawn again when
		// their installed flag is true. 13 and 14 are never rejected, so the loop ends almost at
		// once. After 100 draws it falls back to -1, which shows the switch's default image.
		while (true) {
			tryCount++;
			if ( tryCount > 100 ) {
				miniRand = -1;
				break;
			}

			// Draws 0 to 29, each with equal chance, and rejected values are redrawn. With no apps
			// installed, a non-Japanese locale and Play services present, 21 of the 30 values pass
			// (1 to 6 and 15 to 17 are rejected), so each draw is kept with probability 0.7.
			miniRand =      random.nextInt( 30 );
			if ( miniRand >= 0 && installedHoldAloft ) {
				if ( miniRand == 0 )
					continue;
			}
			if ( miniRand == 1 )
				continue;

			if ( !japaneseLocale )
				if ( ( miniRand == 2 ) || ( miniRand == 3 ) )
					continue;
			if ( installedWeather ) {
				if ( ( miniRand == 2 ) || ( miniRand == 3 ) )
					continue;
			}
			if ( miniRand == 4 )  continue;
			if ( miniRand == 5 )  continue;
			if ( miniRand == 6 )  continue;

			if ( miniRand >= 7 && installedShootdx )
				if ( miniRand == 7 ) continue;
			if ( miniRand >= 11 && installedThunder )
				if ( miniRand == 11 ) continue;
			if ( miniRand >= 12 && installedMusicPlayer )
				if ( miniRand == 12 ) continue;
			if ( !japaneseLocale && ( ( miniRand >= 15 ) && ( miniRand <= 17 ) ) ) continue;
			if ( miniRand >= 18 && installedBrighten )
				if ( miniRand == 18 ) continue;
			if ( miniRand >= 19 && installedVideoMute )
				if ( miniRand == 19 ) continue;
			if ( miniRand >= 20 && installedZoomPlayer )
				if ( miniRand == 20 ) continue;
			if ( miniRand >= 21 && installedUnlockGuardians )
				if ( miniRand == 21 ) continue;
			if ( miniRand >= 22 && installedUnlockGuardians )
				if ( miniRand == 22 ) continue;
			if ( ( miniRand >= 21 ) && ( miniRand <= 22 ) && googlePlayUnavailable ) continue;
			if ( miniRand >= 23 && installedBlockNumbers )
				if ( miniRand == 23 ) continue;
			if ( miniRand >= 24 && installedQrReader )
				if ( miniRand == 24 ) continue;
			if ( miniRand >= 25 && installedFruitMerge )
				if ( miniRand == 25 ) continue;
			if ( miniRand >= 26 && installedBatteryGame )
				if ( miniRand == 26 ) continue;
			if ( miniRand >= 27 && installedPachinko )
				if ( miniRand == 27 ) continue;
			if ( miniRand >= 28 && installedCatchColor )
				if ( miniRand == 28 ) continue;
			if ( miniRand >= 29 && installedFurigana )
				if ( miniRand == 29 ) continue;
			break;
		}

		// Each case sets an image and a new click listener, replacing the previous listener so a
		// tap always acts on the image on show; slots with a _ja drawable use it when
		// japaneseLocale is true. The fallback value -1 lands in default.
		switch ( miniRand ) {
			case 0:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_unlock_ja );
				else
					promoImage.setImageResource( R.drawable.promo_unlock );
				promoImage.setOnClickListener( new LinkClickListener( this, 16 ) );
				break;
			case 1:
			case 4:
			case 5:
			case 6:
				break;
			case 18:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathbrightenphoto_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathbrightenphoto );
				promoImage.setOnClickListener( new PromoClickListener( this, 0 ) );
				break;
			case 19:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathmutevideo_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathmutevideo );
				promoImage.setOnClickListener( new PromoClickListener( this, 1 ) );
				break;
			case 20:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathvideoplayer_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathvideoplayer );
				promoImage.setOnClickListener( new PromoClickListener( this, 2 ) );
				break;
			case 21:
				promoImage.setImageResource( R.drawable.promo_tapjump );
				promoImage.setOnClickListener( new PromoClickListener( this, 3 ) );
				break;
			case 22:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerswitch_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerswitch );
				promoImage.setOnClickListener( new PromoClickListener( this, 4 ) );
				break;
			case 23:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathphone_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathphone );
				promoImage.setOnClickListener( new PromoClickListener( this, 5 ) );
				break;
			case 24:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathqrcode_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathqrcode );
				promoImage.setOnClickListener( new PromoClickListener( this, 6 ) );
				break;
			case 15:
				promoImage.setImageResource( R.drawable.promo_timebomb );
				promoImage.setOnClickListener( new LinkClickListener( this, 27 ) );
				break;
			case 25:
				promoImage.setImageResource( R.drawable.promo_dangerfruitsman );
				promoImage.setOnClickListener( new PromoClickListener( this, 7 ) );
				break;
			case 26:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerbattery_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerbattery );
				promoImage.setOnClickListener( new PromoClickListener( this, 8 ) );
				break;
			case 27:
				promoImage.setImageResource( R.drawable.promo_timebombpachinko );
				promoImage.setOnClickListener( new PromoClickListener( this, 9 ) );
				break;
			case 28:
				promoImage.setImageResource( R.drawable.promo_cow );
				promoImage.setOnClickListener( new PromoClickListener( this, 10 ) );
				break;
			case 16:
				promoImage.setImageResource( R.drawable.promo_masked );
				promoImage.setOnClickListener( new LinkClickListener( this, 28 ) );
				break;
			case 17:
				promoImage.setImageResource( R.drawable.promo_earring );
				promoImage.setOnClickListener( new LinkClickListener( this, 29 ) );
				break;
			case 29:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_deathfurigana_ja );
				else
					promoImage.setImageResource( R.drawable.promo_deathfurigana );
				promoImage.setOnClickListener( new PromoClickListener( this, 11 ) );
				break;
			case 11:
				promoImage.setImageResource( R.drawable.promo_dangerthunder );
				promoImage.setOnClickListener( new LinkClickListener( this, 23 ) );
				break;
			case 12:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_music_player_ja );
				else
					promoImage.setImageResource( R.drawable.promo_music_player );
				promoImage.setOnClickListener( new LinkClickListener( this, 24 ) );
				break;
			case 13:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerfruits_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerfruits );
				promoImage.setOnClickListener( new LinkClickListener( this, 25 ) );
				break;
			case 14:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerintheair_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerintheair );
				promoImage.setOnClickListener( new LinkClickListener( this, 26 ) );
				break;
			case 7:
				promoImage.setImageResource( R.drawable.promo_dangerroadsign );
				promoImage.setOnClickListener( new LinkClickListener( this, 19 ) );
				break;
			case 8:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangernavi_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangernavi );
				promoImage.setOnClickListener( new LinkClickListener( this, 20 ) );
				break;
			case 9:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerweather_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerweather );
				promoImage.setOnClickListener( new LinkClickListener( this, 21 ) );
				break;
			case 10:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerweathersign_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerweathersign );
				promoImage.setOnClickListener( new LinkClickListener( this, 22 ) );
				break;
			case 2:
				promoImage.setImageResource( R.drawable.promo_dangertrainpass );
				promoImage.setOnClickListener( new LinkClickListener( this, 17 ) );
				break;
			case 3:
				promoImage.setImageResource( R.drawable.promo_dangerweatherworld );
				promoImage.setOnClickListener( new LinkClickListener( this, 18 ) );
				break;
			default:
				if ( japaneseLocale )
					promoImage.setImageResource( R.drawable.promo_dangerweather_ja );
				else
					promoImage.setImageResource( R.drawable.promo_dangerweather );
				promoImage.setOnClickListener( new PromoClickListener( this, 12 ) );

		}

		// The size is recomputed after every pick with the same 6.4 rule as the constructor, so
		// any adSize change made by layoutBanner since the last pick is applied.
		float promoW =       adSize.getWidth() * density;
		float promoH =       adSize.getHeight() * density;
		float maxRatio =     6400 / 1000f;
		float myRatio =      promoW / promoH;
		if ( maxRatio >= myRatio ) {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) promoW,
				(int) (promoW / maxRatio) );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		} else {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) (promoH * maxRatio),
				(int) promoH );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		}
		promoImage.invalidate();
	}

	/**
	 * Uses the same 30-second throttle as rotatePromoImage, but on lastPromoTime, and runs only
	 * while the square panel is visible.
	 */
	public final synchronized void showPromoPanel()
	{
		if ( promoFrameLayout.getVisibility() != View.VISIBLE )
			return;

		if ( System.currentTimeMillis() - lastPromoTime < 30000L )
			return;
		lastPromoTime =      System.currentTimeMillis();

		// One call in five (innerRand 0 to 19 out of 0 to 99) shows the share promo instead; that
		// call has already reset the throttle.
		int innerRand = random.nextInt( 100 );
		if ( innerRand < 20 ) {
			showSharePromo();
			return;
		}

		// The old caption and icon are removed first, or the new pair would stack on top of them;
		// any exception during removal is swallowed.
		if ( promoLabel != null ) {
			try {
				ViewGroup parent =  (ViewGroup) promoLabel.getParent();
				if ( parent != null )
					parent.removeView( promoLabel );
				promoLabel =        null;
			} catch ( Exception ex ) {
			}
		}
		if ( promoIcon != null ) {
			promoIcon.setOnClickListener( null );
			try {
				ViewGroup parent =  (ViewGroup) promoIcon.getParent();
				if ( parent != null )
					parent.removeView( promoIcon );
				promoIcon =         null;
			} catch ( Exception ex ) {
			}
		}
		// Clearing the panel's listener stops the share action set by showSharePromo from staying
		// on the whole square once an app icon is showing.
		if ( promoFrameLayout != null )
			promoFrameLayout.setOnClickListener( null );

		promoLabel =     new TextView( activity );
		LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams
			.WRAP_CONTENT );
		miniParams.gravity = Gravity.TOP | Gravity.CENTER;
		promoLabel.setLayoutParams( miniParams );
		if ( japaneseLocale )
			promoLabel.setText( "今すぐ\nDL !" );
		else
			promoLabel.setText( "DL\nNow !" );
		promoLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 10 );
		promoLabel.setTextColor( Color.WHITE );
		promoLabel.setBackgroundColor( Color.BLACK );
		promoLabel.setAlpha( 0.6f );

		promoIcon =      new ImageView( activity );

		int miniRand =       -1;
		int tryCount =       0;
		while (true) {
			tryCount++;
			if ( tryCount > 100 ) {
				miniRand = -1;
				break;
			}

			// Draws 0 to 30. Slots 1, 4 to 6, 8 to 10 and 13 to 17 are always rejected; 30 is
			// never rejected and lands in default, the same branch as the -1 fallback. In the
			// worst case only 30 passes, so all 100 draws fail with chance (30/31)^100, about 4%,
			// and the result is the same.
			miniRand =      random.nextInt( 31 );
			if ( installedHoldAloft ) {
				if ( miniRand == 0 )
					continue;
			}
			if ( miniRand == 1 )
				continue;

			if ( !japaneseLocale )
				if ( ( miniRand == 2 ) || ( miniRand == 3 ) )
					continue;
			if ( installedWeather && ( ( miniRand == 2 ) || ( miniRand == 3 ) ) )
				continue;
			if ( miniRand == 4 )  continue;
			if ( miniRand == 5 )  continue;
			if ( miniRand == 6 )  continue;

			if ( miniRand >= 7 && installedShootdx )
				if ( miniRand == 7 ) continue;
			if (miniRand == 8) continue;
			if (miniRand == 9) continue;
			if (miniRand == 10) continue;
			if ( miniRand >= 11 && installedThunder )
				if ( miniRand == 11 ) continue;
			if ( miniRand >= 12 && installedMusicPlayer )
				if ( miniRand == 12 ) continue;
			if (miniRand == 13) continue;
			if (miniRand == 14) continue;
			if (miniRand == 15) continue;
			if (miniRand == 16) continue;
			if (miniRand == 17) continue;
			if ( miniRand >= 18 && installedBrighten )
				if ( miniRand == 18 ) continue;
			if ( miniRand >= 19 && installedVideoMute )
				if ( miniRand == 19 ) continue;
			if ( miniRand >= 20 && installedZoomPlayer )
				if ( miniRand == 20 ) continue;
			if ( miniRand >= 21 && installedUnlockGuardians )
				if ( miniRand == 21 ) continue;
			if ( miniRand >= 22 && installedUnlockGuardians )
				if ( miniRand == 22 ) continue;
			if ( ( miniRand >= 21 ) && ( miniRand <= 22 ) && googlePlayUnavailable ) continue;
			if ( miniRand >= 23 && installedBlockNumbers )
				if ( miniRand == 23 ) continue;
			if ( miniRand >= 24 && installedQrReader )
				if ( miniRand == 24 ) continue;
			if ( miniRand >= 25 && installedFruitMerge )
				if ( miniRand == 25 ) continue;
			if ( miniRand >= 26 && installedBatteryGame )
				if ( miniRand == 26 ) continue;
			if ( miniRand >= 27 && installedPachinko )
				if ( miniRand == 27 ) continue;
			if ( miniRand >= 28 && installedCatchColor )
				if ( miniRand == 28 ) continue;
			if ( miniRand >= 29 && installedFurigana )
				if ( miniRand == 29 ) continue;
			break;
		}

		// Slots 2 and 3 show the same icon but pass different numbers to their listener; 21 and 22
		// likewise share an icon.
		switch ( miniRand ) {
			case 18:
				promoIcon.setImageResource( R.drawable.death_brighten_photo_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 3 ) );
				break;
			case 19:
				promoIcon.setImageResource( R.drawable.death_mute_video );
				promoIcon.setOnClickListener( new LinkClickListener( this, 4 ) );
				break;
			case 20:
				promoIcon.setImageResource( R.drawable.death_useful_zoom_video );
				promoIcon.setOnClickListener( new LinkClickListener( this, 5 ) );
				break;
			case 21:
				promoIcon.setImageResource( R.drawable.death_tapjump_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 6 ) );
				break;
			case 22:
				promoIcon.setImageResource( R.drawable.death_tapjump_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 7 ) );
				break;
			case 23:
				promoIcon.setImageResource( R.drawable.death_blocknumbers_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 8 ) );
				break;
			case 24:
				promoIcon.setImageResource( R.drawable.death_qrcode_reader );
				promoIcon.setOnClickListener( new LinkClickListener( this, 9 ) );
				break;
			case 25:
				promoIcon.setImageResource( R.drawable.death_fruit_merge_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 10 ) );
				break;
			case 26:
				promoIcon.setImageResource( R.drawable.death_battery_game_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 11 ) );
				break;
			case 27:
				promoIcon.setImageResource( R.drawable.death_pachinko_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 12 ) );
				break;
			case 28:
				promoIcon.setImageResource( R.drawable.death_catch_color_ball_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 13 ) );
				break;
			case 29:
				promoIcon.setImageResource( R.drawable.death_furigana_lens_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 14 ) );
				break;
			case 11:
				promoIcon.setImageResource( R.drawable.death_thunder_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 1 ) );
				break;
			case 12:
				promoIcon.setImageResource( R.drawable.death_rhythbeatix_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 2 ) );
				break;
			case 7:
				promoIcon.setImageResource( R.drawable.death_shoot_the_deluxe_positive );
				promoIcon.setOnClickListener( new LinkClickListener( this, 0 ) );
				break;
			case 3:
				promoIcon.setImageResource( R.drawable.death_weather_sign_positive );
				promoIcon.setOnClickListener( new PromoClickListener( this, 16 ) );
				break;
			case 2:
				promoIcon.setImageResource( R.drawable.death_weather_sign_positive );
				promoIcon.setOnClickListener( new PromoClickListener( this, 15 ) );
				break;
			case 0:
				promoIcon.setImageResource( R.drawable.death_road_sign_positive );
				promoIcon.setOnClickListener( new PromoClickListener( this, 14 ) );
				break;
			default:
				promoIcon.setImageResource( R.drawable.promo_icon_default );
				promoIcon.setOnClickListener( new LinkClickListener( this, 15 ) );
		}
		// The icon is added before the caption, so in the FrameLayout the semi-transparent caption
		// draws over the top of the icon.
		promoFrameLayout.addView( promoIcon );
		promoFrameLayout.addView( promoLabel );
		promoFrameLayout.invalidate();
	}

	/**
	 * Follows the same teardown pattern as the other release methods: detach the view and its
	 * container, free the SDK banner, clear the loading flag, show the promo image, resize
	 * promoFrame to adSize in pixels, set layoutState to -1 and request a collection.
	 */
	public final void releaseFyberAd()
	{
		// If the view or its container is null, the getParent call throws inside the try; the
		// exception is swallowed and the rest of the detaching is skipped, while the steps after
		// the try still run.
		try {
			ViewGroup parent =    (ViewGroup) fyberBanner.getParent();
			if ( parent != null )
				parent.removeView( fyberBanner );
			parent =              (ViewGroup) fyberContainer.getParent();
			if ( parent != null )
				parent.removeView( fyberContainer );
		} catch ( Exception ex ) {
		}
		if ( fyberBanner != null ) {
			// The SDK banner is destroyed by its placement ID; the view reference is then dropped.
			Banner.destroy("YOUR_FAIRBID_BANNER_PLACEMENT_ID");
			fyberBanner = null;
		}
		fyberContainer = null;

		fyberLoading =     false;

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;

		// System.gc only asks the runtime to collect and may return without doing anything.
		System.gc();
	}

	/**
	 * The ADG view is stopped before destroyAdView; the rest of the method follows releaseFyberAd.
	 */
	public final void releaseAdgAd()
	{
		try {
			ViewGroup parent =    (ViewGroup) adgView.getParent();
			if ( parent != null )
				parent.removeView( adgView );
			parent =              (ViewGroup) adgContainer.getParent();
			if ( parent != null )
				parent.removeView( adgContainer );
		} catch ( Exception ex ) {
		}
		if ( adgView != null ) {
			adgView.stop();
			adgView.destroyAdView();
			adgView = null;
		}
		adgContainer = null;

		adgLoading =       false;

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;

		System.gc();
	}

	/**
	 * Detaches only the container that layoutState names, so this switch must run before
	 * layoutState is reset to -1 at the end; with -1 or any other code nothing is detached here.
	 */
	public final void releaseAdView() {
		ViewGroup parent;
		switch ( layoutState ) {
			case 0:
				if ( adView != null ) {
					parent =     (ViewGroup) adView.getParent();
					if ( parent != null )
						parent.removeView( adView );
				}
				break;
			case 3:
				if ( fiveContainer != null ) {
					parent =     (ViewGroup) fiveContainer.getParent();
					if ( parent != null )
						parent.removeView( fiveContainer );
				}
				break;
			case 6:
				if ( adgContainer != null ) {
					parent =     (ViewGroup) adgContainer.getParent();
					if ( parent != null )
						parent.removeView( adgContainer );
				}
				break;
			case 4:
				if ( maxContainer != null ) {
					parent =     (ViewGroup) maxContainer.getParent();
					if ( parent != null )
						parent.removeView( maxContainer );
				}
				break;
			case 7:
				if ( fyberContainer != null ) {
					parent =     (ViewGroup) fyberContainer.getParent();
					if ( parent != null )
						parent.removeView( fyberContainer );
				}
				break;
		}
		// The AdMob view is destroyed whatever the state, and adRequest is dropped, so loadAd does
		// nothing until createAdView builds a new view and request.
		if ( adView != null ) {
			adView.destroy();
			adView = null;
		}
		adRequest =    null;
		adLoaded =     false;

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;

		System.gc();
	}

	/**
	 * Clears maxLoading, so cycleAds no longer returns early on a MAX load.
	 */
	public final void releaseMaxAd()
	{
		try {
			ViewGroup parent =    (ViewGroup) maxAdView.getParent();
			if ( parent != null )
				parent.removeView( maxAdView );
			parent =              (ViewGroup) maxContainer.getParent();
			if ( parent != null )
				parent.removeView( maxContainer );
		} catch ( Exception ex ) {
		}
		if ( maxAdView != null ) {
			maxAdView.stopAutoRefresh();
			maxAdView.destroy();
			maxAdView = null;
		}
		maxContainer = null;

		maxLoading =       false;

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;

		System.gc();
	}

	/**
	 * No SDK destroy call is made here: the FiveAd layout is only detached and dropped, and
	 * fiveLoading is cleared.
	 */
	public final void releaseFiveAd()
	{
		try {
			ViewGroup parent =    (ViewGroup) fiveAdLayout.getParent();
			if ( parent != null )
				parent.removeView( fiveAdLayout );
			parent =  (ViewGroup) fiveContainer.getParent();
			if ( parent != null )
				parent.removeView( fiveContainer );
		} catch ( Exception ex ) {
		}
		fiveAdLayout =     null;
		fiveContainer =    null;

		fiveLoading =      false;

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;

		System.gc();
	}

	/**
	 * createAdView must run first: with adView null this does nothing, and otherwise it sends the
	 * adRequest built there. Any exception from the request tears the view down through
	 * clearAdView.
	 */
	public final void loadAd() {
		System.currentTimeMillis();
		try {
			if ( adView != null )
				adView.loadAd( adRequest );
		} catch ( Exception ex ) {
			clearAdView();
		}
	}

	/**
	 * Does nothing until refreshCount leaves -1. Each call adds 10, and at 90 or more the AdMob
	 * banner is rebuilt and reloaded and the count goes back to 1. From 1 the count runs 11, 21 up
	 * to 81, and the ninth call reaches 91 and reloads; from the 306 that cycleAds sets, the first
	 * call reloads at once.
	 */
	public final synchronized void advanceRefresh() {
		if ( refreshCount == -1 )
			return;

		synchronized ( this ) {
			refreshCount +=    10;
			if ( refreshCount >= ( 100 - 10 ) ) {
				// The promo is rotated only while it is on show (layoutState -1); both picker
				// calls can still return early on their 30-second throttles.
				if ( layoutState == -1 ) {
					rotatePromoImage();
					showPromoPanel();
				}
				refreshCount =  1;
				// releaseAdView sets layoutState to -1, and createAdView leaves the new view
				// unattached until it has loaded, so the promo image stays visible while the new
				// request runs.
				releaseAdView();

				createAdView();
				loadAd();
			}
		}
	}

	/**
	 * Returns while an ad is shown, loading is suspended, or a FiveAd or ADG load is pending.
	 * Otherwise it frees the AdMob, FiveAd, ADG and Fyber views, runs step 2 on the main thread,
	 * and runs step 3 ten seconds later.
	 */
	public final void refreshAds() {
		if ( adLoaded )
			return;
		if ( suspended )
			return;
		if ( fiveLoading )
			return;
		if ( adgLoading )
			return;

		if ( adView != null )
			releaseAdView();
		if ( fiveAdLayout != null )
			releaseFiveAd();
		if ( adgView != null )
			releaseAdgAd();
		if ( fyberBanner != null )
			releaseFyberAd();

		mainHandler.post(new PromoStepTask(this, 2));

		mainHandler.postDelayed(new PromoStepTask(this, 3), 10000);
	}

	/**
	 * Builds a fresh AdMob view and request but does not send it, so loadAd must follow. Every
	 * other network's view is released first, so promoFrame holds at most one ad. The size comes
	 * from adSize, which is the standard 320x50 until layoutBanner runs.
	 */
	public final void createAdView() {

		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();

		if ( adView != null ) {
			ViewGroup parent =   (ViewGroup) adView.getParent();
			if ( parent != null )
				parent.removeView( adView );
			adView.destroy();
			adView =       null;
		}
		if ( fiveAdLayout != null )
			releaseFiveAd();
		if ( adgView != null )
			releaseAdgAd();
		if ( fyberBanner != null )
			releaseFyberAd();
		if ( maxAdView != null )
			releaseMaxAd();

		adLoaded = false;
		adView =                   new AdView( activity );
		adView.setAdUnitId( "YOUR_ADMOB_BANNER_AD_UNIT_ID" );
		adView.setAdSize(          adSize );
		adView.setAdListener( new PromoAdListener( this ) );

		AdRequest.Builder builder = new AdRequest.Builder();
		final SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences( activity );
		// A missing preference reads as true, so personalized requests are the default; only an
		// explicit false adds the npa extra.
		if ( !prefs.getBoolean( "adManager", true ) ) {
			// request non-personalized ads
			Bundle extras =  new Bundle();
			extras.putString( "npa", "1" );
			builder.addNetworkExtrasBundle( AdMobAdapter.class, extras );
		}

		adRequest =          builder.build();

		// adLoaded was just cleared, so this call only re-adds promoFrame if it is missing; the
		// AdView itself is added by a later attachAdView(0) call made once adLoaded is true.
		attachAdView( 0 );
	}

	/**
	 * type uses the layoutState codes, and an unknown code only re-adds promoFrame. For types 3,
	 * 4, 6 and 7, the matching container must already exist whenever the ad view is non-null.
	 */
	public final void attachAdView( int type ) {
		if ( bannerContainer == null )
			return;
		bannerContainer.setGravity( Gravity.CENTER );

		// A detached promoFrame is appended again, which places it after the square panel when
		// that panel is still in the container.
		ViewGroup parent =      (ViewGroup) promoFrame.getParent();
		if ( parent == null )
			bannerContainer.addView( promoFrame );

		switch ( type ) {
			// The AdMob view goes straight into promoFrame, after promoImage, so it draws over the
			// image without a container.
			case 0:
				if ( adLoaded ) {
					if ( adView != null ) {
						parent =                (ViewGroup) adView.getParent();
						if ( parent == null )
							promoFrame.addView( adView );
					}

					bannerContainer.setVisibility( View.VISIBLE );
					promoFrame.setVisibility( View.VISIBLE );
				}
				break;
			case 3:
				// A view is added only while it has no parent, because Android throws when a view
				// that already has a parent is added again; bringToFront then lifts the container
				// above promoImage.
				if ( fiveAdLayout != null ) {
					LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams
						.WRAP_CONTENT );
					miniParams.gravity = Gravity.CENTER;
					fiveContainer.setLayoutParams( miniParams );
					parent =             (ViewGroup) fiveAdLayout.getParent();
					if ( parent == null )
						fiveContainer.addView( fiveAdLayout );
					parent =             (ViewGroup) fiveContainer.getParent();
					if ( parent == null )
						promoFrame.addView( fiveContainer );

					bannerContainer.setVisibility( View.VISIBLE );
					promoFrame.setVisibility( View.VISIBLE );
					fiveContainer.setVisibility( View.VISIBLE );
					fiveContainer.bringToFront();
				}
				break;
			case 6:
				if ( adgView != null ) {
					LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams
						.WRAP_CONTENT );
					miniParams.gravity = Gravity.CENTER;
					adgContainer.setLayoutParams( miniParams );
					parent =           (ViewGroup) adgView.getParent();
					if ( parent == null )
						adgContainer.addView( adgView );
					parent =           (ViewGroup) adgContainer.getParent();
					if ( parent == null )
						promoFrame.addView( adgContainer );

					bannerContainer.setVisibility( View.VISIBLE );
					promoFrame.setVisibility( View.VISIBLE );
					adgContainer.setVisibility( View.VISIBLE );
					adgContainer.bringToFront();
				}
				break;
			case 4:
				if ( maxAdView != null ) {
					LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams
						.WRAP_CONTENT );
					miniParams.gravity = Gravity.CENTER;
					maxContainer.setLayoutParams( miniParams );
					parent =             (ViewGroup) maxAdView.getParent();
					if ( parent == null )
						maxContainer.addView( maxAdView );
					parent =             (ViewGroup) maxContainer.getParent();
					if ( parent == null )
						promoFrame.addView( maxContainer );

					bannerContainer.setVisibility( View.VISIBLE );
					promoFrame.setVisibility( View.VISIBLE );
					maxContainer.setVisibility( View.VISIBLE );
					maxContainer.bringToFront();
				}
				break;
			case 7:
				if ( fyberBanner != null ) {
					FrameLayout.LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT );
					miniParams.gravity = Gravity.CENTER;
					fyberContainer.setLayoutParams( miniParams );
					parent =             (ViewGroup) fyberBanner.getParent();
					if ( parent == null )
						fyberContainer.addView( fyberBanner );
					parent =             (ViewGroup) fyberContainer.getParent();
					if ( parent == null )
						promoFrame.addView( fyberContainer );

					bannerContainer.setVisibility( View.VISIBLE );
					promoFrame.setVisibility( View.VISIBLE );
					fyberContainer.setVisibility( View.VISIBLE );
					fyberContainer.bringToFront();
				}
				break;
		}
	}

	/**
	 * Returns while an ad is shown, loading is suspended, or a Five, ADG or Fyber load is pending.
	 * When googlePlayUnavailable is true it goes straight to cycleAds. Otherwise it posts
	 * RetryAdTask now and step 1 ten seconds later.
	 */
	public final void startAdCycle()
	{
		if ( adLoaded )
			return;
		if ( suspended )
			return;
		if ( fiveLoading )
			return;
		if ( adgLoading )
			return;
		if ( fyberLoading )
			return;

		// Any existing network view is released before a new round starts.
		if ( adView != null )
			releaseAdView();
		if ( fiveAdLayout != null )
			releaseFiveAd();
		if ( adgView != null )
			releaseAdgAd();
		if ( fyberBanner != null )
			releaseFyberAd();
		if ( maxAdView != null )
			releaseMaxAd();

		if ( googlePlayUnavailable ) {
			if ( maxAdView != null )
				releaseMaxAd();
			// maxLoading is cleared before cycleAds, whose guards include it, so a leftover MAX
			// flag does not make it return early.
			maxLoading =    false;
			cycleAds();
		} else {
			mainHandler.post(new RetryAdTask(this));

			mainHandler.postDelayed(new PromoStepTask(this, 1), 10000);
		}
	}

	/**
	 * Checks only adLoaded and suspended, frees the AdMob and FiveAd views, and leaves the rest to
	 * step 4 on the main thread.
	 */
	public final void showFallbackAd()
	{
		if ( adLoaded )
			return;
		if ( suspended )
			return;
		if ( adView != null )
			releaseAdView();
		if ( fiveAdLayout != null )
			releaseFiveAd();

		mainHandler.post(new PromoStepTask(this, 4));
	}

	/**
	 * Makes the whole square panel the tap target: the icon gets no listener, and as a
	 * non-clickable child it lets taps reach the panel. Unlike showPromoPanel, it has no
	 * visibility check and no throttle, and every call overwrites appTitle, descriptionText and
	 * storeUrl.
	 */
	public final synchronized void showSharePromo()
	{
		if ( promoLabel != null ) {
			try {
				ViewGroup parent =  (ViewGroup) promoLabel.getParent();
				if ( parent != null )
					parent.removeView( promoLabel );
				promoLabel =        null;
			} catch ( Exception ex ) {
			}
		}
		if ( promoIcon != null ) {
			promoIcon.setOnClickListener( null );
			try {
				ViewGroup parent =  (ViewGroup) promoIcon.getParent();
				if ( parent != null )
					parent.removeView( promoIcon );
				promoIcon =         null;
			} catch ( Exception ex ) {
			}
		}
		if ( promoFrameLayout != null )
			promoFrameLayout.setOnClickListener( null );

		promoLabel =     new TextView( activity );
		LayoutParams miniParams = new FrameLayout.LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams
			.WRAP_CONTENT );
		miniParams.gravity = Gravity.TOP | Gravity.CENTER;
		promoLabel.setLayoutParams( miniParams );
		if ( japaneseLocale )
			promoLabel.setText( "このアプリ\nを共有" );
		else
			promoLabel.setText( "Share\nThis App" );
		promoLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 10 );
		promoLabel.setTextColor( Color.WHITE );
		promoLabel.setBackgroundColor( Color.BLACK );
		promoLabel.setAlpha( 0.6f );

		promoIcon =      new ImageView( activity );
		// The running app's package name, read from the application context, picks the icon, the
		// title and the store text.
		Context context = activity.getApplicationContext();
		String myPackage =   context.getPackageName();
		boolean isHoldAloft =   myPackage.equals( "net.katapu.HoldAloftSearch" );
		boolean isWeather =   myPackage.equals( "net.katapu.AroundUsefulWeather" );
		boolean isMusic =   myPackage.equals( "net.katapu.UsefulMusicPlayer" );
		boolean isBrighten = myPackage.equals( "net.katapu.brightenadarkphoto" );
		boolean isVideoMute =  myPackage.equals( "net.katapu.UsefulVideoMute" );
		boolean isVideoPlayer = myPackage.equals( "net.katapu.zoomablevideoplayer" );
		boolean isQrCode =   myPackage.equals( "net.katapu.usefulqrcodereader" );
		boolean isFurigana =   myPackage.equals( "net.katapu.usefulfuriganalens" );

		// A package name that matches none of the checks keeps ownApp 0. Cases 2, 5 and 7 put only
		// a Google Play link in descriptionText.
		int ownApp = 0;
		if ( isHoldAloft )
			ownApp =  0;
		else if ( isWeather )
			ownApp =  1;
		else if ( isMusic )
			ownApp =  2;
		else if ( isBrighten )
			ownApp =  3;
		else if ( isVideoMute )
			ownApp =  4;
		else if ( isVideoPlayer )
			ownApp =  5;
		else if ( isQrCode )
			ownApp =  6;
		else if ( isFurigana )
			ownApp =  7;

		switch ( ownApp ) {
			case 0:
				promoIcon.setImageResource( R.drawable.death_road_sign_positive );
				if ( japaneseLocale ) {
					appTitle =   "周辺便利ナビ";
					descriptionText =  "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.HoldAloftSearch" +
						"\n[App Store]\nhttps://apps.apple.com/jp/app/id409042778";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.HoldAloftSearch";
				} else {
					appTitle =   "Around Useful Navigation";
					descriptionText =  "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.HoldAloftSearch" +
						"\n[App Store]\nhttps://apps.apple.com/us/app/id409042778";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.HoldAloftSearch";
				}
				break;

			case 1:
				promoIcon.setImageResource( R.drawable.death_weather_sign_positive );
				if ( japaneseLocale ) {
					appTitle =   "周辺便利天気";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.AroundUsefulWeather\n[App Store]\nhttps://apps.apple.com/jp/app/id657295744";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.AroundUsefulWeather";
				} else {
					appTitle =   "Around Useful Weather";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.AroundUsefulWeather\n[App Store]\nhttps://apps.apple.com/us/app/id657295744";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.AroundUsefulWeather";
				}
				break;

			case 2:
				promoIcon.setImageResource( R.drawable.death_rhythbeatix_positive );
				if ( japaneseLocale ) {
					appTitle =   "RhythBeatixミュージックプレーヤー";
				} else {
					appTitle =   "RhythBeatix Music Player";
				}
				descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
					".katapu.UsefulMusicPlayer";
				storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.UsefulMusicPlayer";
				break;

			case 3:
				promoIcon.setImageResource( R.drawable.death_brighten_photo_positive );
				if ( japaneseLocale ) {
					appTitle =   "暗い写真を明るく";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.brightenadarkphoto\n[App Store]\nhttps://apps.apple.com/jp/app/id6454635980";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.brightenadarkphoto";
				} else {
					appTitle =   "Brighten A Dark Photo";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.brightenadarkphoto\n[App Store]\nhttps://apps.apple.com/us/app/id6454635980";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.brightenadarkphoto";
				}
				break;

			case 4:
				promoIcon.setImageResource( R.drawable.death_mute_video );
				if ( japaneseLocale ) {
					appTitle =   "動画の音を消す";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.UsefulVideoMute\n[App Store]\nhttps://apps.apple.com/jp/app/id6465394616";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.UsefulVideoMute";
				} else {
					appTitle =   "Mute Video Sound";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.UsefulVideoMute\n[App Store]\nhttps://apps.apple.com/us/app/id6465394616";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.UsefulVideoMute";
				}
				break;

			case 5:
				promoIcon.setImageResource( R.drawable.death_useful_zoom_video );
				if ( japaneseLocale ) {
					appTitle =   "拡大動画プレーヤー";
				} else {
					appTitle =   "Useful Zoom V-Player";
				}
				descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
					".katapu.zoomablevideoplayer";
				storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.zoomablevideoplayer";
				break;

			case 6:
				promoIcon.setImageResource( R.drawable.death_qrcode_reader );
				if ( japaneseLocale ) {
					appTitle =   "便利QRコードリーダー";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.usefulqrcodereader\n[App Store]\nhttps://apps.apple.com/jp/app/id6738119243";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.usefulqrcodereader";
				} else {
					appTitle =   "Useful QR Code Reader";
					descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
						".katapu.usefulqrcodereader\n[App Store]\nhttps://apps.apple.com/us/app/id6738119243";
					storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.usefulqrcodereader";
				}
				break;

			case 7:
				promoIcon.setImageResource( R.drawable.death_furigana_lens_positive );
				if ( japaneseLocale ) {
					appTitle =   "便利ふりがなレンズ";
				} else {
					appTitle =   "Useful Furigana Lens";
				}
				descriptionText = "[Google Play]\nhttps://play.google.com/store/apps/details?id=net" +
					".katapu.usefulfuriganalens";
				storeUrl =  "https://play.google.com/store/apps/details?id=net.katapu.usefulfuriganalens";
				break;
		}

		promoFrameLayout.addView( promoIcon );
		promoFrameLayout.addView( promoLabel );
		// showPromoPanel and the next showSharePromo both clear this listener before building new
		// content.
		promoFrameLayout.setOnClickListener( new PromoClickListener( this, 13 ) );
		promoFrameLayout.invalidate();
	}

	/**
	 * Screens taller than 720 dp get a 90 dp strip, others a 50 dp strip. adSize is the strip
	 * width in dp minus one strip height, which leaves a square of that height for
	 * promoFrameLayout. At density 2 and 1080x1920 px: 1920 > 1440, so the strip is 180 px high,
	 * adSize is 540 - 90 = 450x90 dp, promoFrame is 900x180 px, promoImage is 900x140 (900 / 6.4 =
	 * 140.6, truncated), and the 180 px square fills the rest of the 1080 px.
	 */
	public final void layoutBanner( final int width, final int height ) {
		bannerWidth =  width;

		if ( height > (int) (720 * density) ) {
			bannerHeightPx =  (int) (90 * density);
			// This width test sets only the adWidth and bannerHeightDp pair; adSize below depends
			// on height alone. At density 3, for example, any width below 2190 px keeps 320 and
			// 50.
			if ( width < (int) (730 * density) ) {
				adWidth =   320;
				bannerHeightDp = 50;
			} else {
				adWidth =   728;
				bannerHeightDp = 90;
			}
		} else {
			bannerHeightPx =  (int) (50 * density);
			adWidth =   320;
			bannerHeightDp = 50;
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( width, bannerHeightPx );
		params.gravity =   Gravity.CENTER;
		bannerContainer.setLayoutParams( params );
		bannerContainer.requestLayout();

		if ( height > (int) (720 * density) ) {
			// Truncating to whole dp and then to whole pixels can leave a gap: 1080 px at density
			// 2.625 is 411.4 dp, giving 321 dp (842 px) plus a 236 px square, 2 px short of the
			// width.
			adSize =   new AdSize( (int) (width / density) - 90, 90 );
			bannerHeightPx =  (int) (90 * density);
		} else {
			adSize =   new AdSize( (int) (width / density) - 50, 50 );
			bannerHeightPx =  (int) (50 * density);
		}

		params =           new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();

		float promoW =       adSize.getWidth() * density;
		float promoH =       adSize.getHeight() * density;
		float maxRatio =     6400 / 1000f;
		float myRatio =      promoW / promoH;
		if ( maxRatio >= myRatio ) {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) promoW,
				(int) (promoW / maxRatio) );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		} else {
			LayoutParams promoParams = new FrameLayout.LayoutParams(
				(int) (promoH * maxRatio),
				(int) promoH );
			promoParams.gravity = Gravity.CENTER;
			promoImage.setLayoutParams( promoParams );
		}

		// The square panel is resized last to the new adSize height, 180x180 px in the example
		// above.
		params =           new LinearLayout.LayoutParams(
			(int) (adSize.getHeight() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrameLayout.setLayoutParams( params );

		// LayoutBannerTask receives the same width and height and runs later on the main thread.
		mainHandler.post(new LayoutBannerTask(this, width, height));
	}

	/**
	 * Returns while an ad is shown, loading is suspended, or any network load is pending. While
	 * refreshCount is -1 to 5, each call rebuilds and loads an AdMob banner, so the first seven
	 * calls try AdMob. The call that finds 6 adds 300, making 306, and from then on calls take the
	 * promo path, until advanceRefresh resets the count to 1 and calls at 1 to 5 try AdMob again.
	 */
	public final void cycleAds() {
		if ( adLoaded )
			return;
		if ( suspended )
			return;
		if ( fiveLoading )
			return;
		if ( adgLoading )
			return;
		if ( fyberLoading )
			return;
		if ( maxLoading )
			return;

		if ( adView != null )
			releaseAdView();
		if ( fiveAdLayout != null )
			releaseFiveAd();
		if ( adgView != null )
			releaseAdgAd();
		if ( fyberBanner != null )
			releaseFyberAd();
		if ( maxAdView != null )
			releaseMaxAd();

		if ( maxAdView != null )
			releaseMaxAd();

		synchronized ( this ) {
			if ( refreshCount < 6 ) {
				refreshCount += 1;
				if ( !adLoaded ) {
					releaseAdView();
					createAdView();
					loadAd();
				}
				return;
			}
			// 306 is at least 90, so the next advanceRefresh call reloads at once.
			refreshCount += 300;
		}

		if ( adLoaded )
			return;
		if ( suspended )
			return;
		if ( fiveLoading )
			return;
		if ( adgLoading )
			return;
		if ( fyberLoading )
			return;
		if ( maxLoading )
			return;

		if ( adView != null )
			releaseAdView();
		if ( fiveAdLayout != null )
			releaseFiveAd();
		if ( adgView != null )
			releaseAdgAd();
		if ( fyberBanner != null )
			releaseFyberAd();
		if ( maxAdView != null )
			releaseMaxAd();

		// The strip is returned to the promo image the same way a release method does it, without
		// the collection request, and layoutState -1 lets advanceRefresh rotate the promo on its
		// next reload.
		promoImage.setVisibility( View.VISIBLE );
		promoFrameLayout.setVisibility( View.VISIBLE );
		bannerContainer.setVisibility( View.VISIBLE );
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			(int) (adSize.getWidth() * density),
			(int) (adSize.getHeight() * density));
		params.gravity =   Gravity.CENTER;
		promoFrame.setLayoutParams( params );
		promoFrame.requestLayout();
		promoFrame.setVisibility( View.VISIBLE );

		layoutState =      -1;
	}
}
