package app.promo;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin's init callback. Nothing waits on it: MAX banners are requested by RetryAdTask.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
	@Override
	public void onSdkInitialized( AppLovinSdkConfiguration configuration ) {
	}
}
