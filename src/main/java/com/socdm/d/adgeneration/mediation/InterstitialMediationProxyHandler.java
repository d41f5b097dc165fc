/*
 * Acts as a java.lang.reflect.Proxy invocation handler that stands in for ad network listener
 * interfaces and receives their callbacks by method name. handlerType selects which network's
 * callbacks are expected and which class child is cast to. Each branch matches the invoked method
 * name and turns it into calls on child.listener. Unknown names are ignored. Every call returns
 * null, so the proxied methods must be void: a primitive return type would make the proxy throw.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InterstitialMediationProxyHandler implements InvocationHandler {
    // 0: AN interstitial, 1: AN banner, 2: AN native banner, 3: AdMob express, anything else: AdMob
    public final int handlerType;
    public final ADGNativeInterfaceChild child;

    public InterstitialMediationProxyHandler(ADGNativeInterfaceChild child, int handlerType) {
        this.handlerType = handlerType;
        this.child = child;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (handlerType) {
            case 0: {
                final String methodName = method.getName();
                final AudienceNetworkInterstitialMediation inf = (AudienceNetworkInterstitialMediation) child;
                // When getInterstitialAd returns null, the whole callback is dropped, including
                // its log line.
                if (AudienceNetworkInterstitialMediation.getInterstitialAd(inf) != null) {
                    LogUtils.d(methodName + " called.");
                    switch (methodName) {
                        case "onAdLoaded":
                            LogUtils.i("ad control has loaded an ad.");
                            // The listener hears of the load first. The loaded flag is then set,
                            // and if a show was already requested, startProcess is called right
                            // away.
                            inf.listener.onReceiveAd();
                            AudienceNetworkInterstitialMediation.markLoaded(inf);
                            if (AudienceNetworkInterstitialMediation.isShowRequested(inf)) {
                                inf.startProcess();
                            }
                            break;
                        case "onError":
                            LogUtils.i("error happened while the ad control is attempting to load an ad.");
                            // The error object is the second argument. Its class is checked by
                            // name as a string, and its code and message are read by reflection
                            // purely for logging.
                            if (1 < args.length && args[1].getClass().getName()
                                    .equals("com.facebook.ads.AdError")) {
                                try {
                                    final Class<?> adErrorClass = args[1].getClass();
                                    final Integer errCode = (Integer) adErrorClass.getMethod("getErrorCode")
                                            .invoke(args[1]);
                                    // Acts as a null check: a null error code throws
                                    // NullPointerException, which is not among the exceptions
                                    // caught below.
                                    errCode.getClass();

                                    final String errMsg = (String) adErrorClass.getMethod("getErrorMessage")
                                            .invoke(args[1]);
                                    LogUtils.d("Code:" + errCode + ", Message:" + errMsg);
                                } catch (InvocationTargetException | NoSuchMethodException
                                        | IllegalAccessException e) {
                                    // A reflection failure only loses the log line; the failure is
                                    // still reported to the listener below.
                                    e.printStackTrace();
                                }
                            }

                            inf.listener.onFailedToReceiveAd();
                            break;
                        case "onAdClicked":
                            LogUtils.i("ad control is clicked and user is redirected to the link in the ad.");
                            inf.listener.onClickAd();
                            break;
                        // Display and impression callbacks are logged but not forwarded to the
                        // listener.
                        case "onInterstitialDisplayed":
                            LogUtils.i("interstitial ad control is displayed.");
                            break;
                        case "onInterstitialDismissed":
                            LogUtils.i("interstitial ad control is dismissed.");
                            inf.listener.onCloseInterstitial();
                            break;
                        case "onLoggingImpression":
                            LogUtils.i("immediately before an impression is logged.");
                            break;
                    }
                }

                return null;
            }
            case 1: {
                final String methodName = method.getName();
                final AudienceNetworkMediation inf = (AudienceNetworkMediation) child;
                // Same guard as the interstitial branch, keyed on the banner view; this branch has
                // no display or dismiss callbacks.
                if (AudienceNetworkMediation.getAdView(inf) != null) {
                    LogUtils.d(methodName + " called.");
                    switch (methodName) {
                        case "onAdLoaded":
                            LogUtils.i("ad control has loaded an ad.");
                            inf.listener.onReceiveAd();
                            break;
                        case "onError":
                            LogUtils.i("error happened while the ad control is attempting to load an ad.");
                            if (1 < args.length && args[1].getClass().getName()
                                    .equals("com.facebook.ads.AdError")) {
                                try {
                                    final Class<?> adErrorClass = args[1].getClass();
                                    final Integer errCode = (Integer) adErrorClass.getMethod("getErrorCode")
                                            .invoke(args[1]);
                                    errCode.getClass();

                                    final String errMsg = (String) adErrorClass.getMethod("getErrorMessage")
                                            .invoke(args[1]);
                                    LogUtils.d("Code:" + errCode + ", Message:" + errMsg);
                                } catch (InvocationTargetException | NoSuchMethodException
                                        | IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                            }

                            inf.listener.onFailedToReceiveAd();
                            break;
                        case "onAdClicked":
                            LogUtils.i("ad control is clicked and user is redirected to the link in the ad.");
                            inf.listener.onClickAd();
                            break;
                        case "onLoggingImpression":
                            LogUtils.i("immediately before an impression is logged.");
                            break;
                    }
                }

                return null;
            }
            case 2: {
                final String methodName = method.getName();
                // Unlike the two branches above, the method name is logged before the null check,
                // so dropped callbacks still leave a log line.
                LogUtils.d(methodName + " called.");
                final AudienceNetworkNativeBannerMediation inf = (AudienceNetworkNativeBannerMediation) child;
                if (AudienceNetworkNativeBannerMediation.getNativeBannerAd(inf) != null) {
                    switch (methodName) {
                        case "onAdLoaded":
                            LogUtils.i("ad control has loaded an ad.");
                            // The ad is forwarded only when it equals the one the mediation holds.
                            // Example: args = [adB] while getNativeBannerAd returns adA produces
                            // no onReceiveAd call.
                            final Object ad = args.length > 0 ? args[0] : null;

                            if (ad != null && ad.equals(AudienceNetworkNativeBannerMediation.getNativeBannerAd(inf))) {
                                inf.listener.onReceiveAd(ad);
                            }
                            break;
                        case "onAdClicked":
                            LogUtils.i("ad control is clicked and user is redirected to the link in the ad.");
                            inf.listener.onClickAd();
                            break;
                        case "onError":
                            LogUtils.i("error happened while the ad control is attempting to load an ad.");
                            if (1 < args.length && args[1].getClass().getName()
                                    .equals("com.facebook.ads.AdError")) {
                                try {
                                    final Class<?> adErrorClass = args[1].getClass();
                                    final Integer errCode = (Integer) adErrorClass.getMethod("getErrorCode")
                                            .invoke(args[1]);
                                    errCode.getClass();

                                    final String errMsg = (String) adErrorClass.getMethod("getErrorMessage")
                                            .invoke(args[1]);
                                    LogUtils.d("Code:" + errCode + ", Message:" + errMsg);
                                } catch (InvocationTargetException | NoSuchMethodException
                                        | IllegalAccessException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                            inf.listener.onFailedToReceiveAd();
                            break;
                        case "onMediaDownloaded":
                            LogUtils.i("NativeBannerAd has succesfully downloaded all media.");
                            break;
                        case "onLoggingImpression":
                            LogUtils.i("immediately before an impression is logged.");
                            break;
                    }
                }

                return null;
            }
            case 3: {
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                // For this type there is no guard on a held ad, so every matched callback is
                // forwarded.
                final ADGNativeInterfaceChild inf = (GADAdMobExpressMediation) child;
                switch (methodName) {
                    case "onAdLoaded":
                        inf.listener.onReceiveAd();
                        break;
                    // Leaving the application is what counts as the click here.
                    case "onAdLeftApplication":
                        inf.listener.onClickAd();
                        break;
                    case "onAdFailedToLoad":
                        // The second argument is logged only when exactly two arguments arrive;
                        // the failure is reported either way.
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }
                        inf.listener.onFailedToReceiveAd();
                        break;
                }

                return null;
            }
            default: {
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                // Every handlerType other than 0 to 3 lands here. Unlike the branch above,
                // onAdOpened also counts as a click, so if both it and onAdLeftApplication fire,
                // two clicks are reported.
                final ADGNativeInterfaceChild inf = (GADAdMobMediation) child;
                switch (methodName) {
                    case "onAdLoaded":
                        inf.listener.onReceiveAd();
                        break;
                    case "onAdOpened":
                    case "onAdLeftApplication":
                        inf.listener.onClickAd();
                        break;
                    case "onAdFailedToLoad":
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }
                        inf.listener.onFailedToReceiveAd();
                        break;
                }

                return null;
            }
        }
    }
}
