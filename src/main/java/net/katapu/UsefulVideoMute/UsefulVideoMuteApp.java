package net.katapu.UsefulVideoMute;

import android.app.Application;

import consent.ConsentState;

public class UsefulVideoMuteApp extends Application {
	// Read once by each PromoBannerAd constructor; null keeps consentStatus as it is.
	public static ConsentState consentState = null;
}
