/*
 * Serves as the Proxy invocation handler for three roles in the com.facebook.ads native mediation,
 * chosen by handlerType: the native ad listener, a view renderer that builds and releases ad
 * views, and the native ads manager listener. Each branch matches the invoked method name and
 * forwards the outcome to mediation.listener. Only the renderer branch returns something, the
 * rendered view; the listener branches return null.
 */
package com.socdm.d.adgeneration.mediation;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeMediationProxyHandler implements InvocationHandler {
    // 0: native ad listener, 1: view renderer, anything else: native ads manager listener
    public final int handlerType;
    public final AudienceNetworkNativeMediation mediation;

    public NativeMediationProxyHandler(AudienceNetworkNativeMediation mediation, int handlerType) {
        this.handlerType = handlerType;
        this.mediation = mediation;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        AudienceNetworkNativeMediation inf = mediation;
        switch (handlerType) {
            case 0: {
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                // Callbacks are dropped while the mediation holds no native ad. The method name is
                // logged before this check, so dropped calls still appear in the log.
                if (AudienceNetworkNativeMediation.getNativeAd(inf) != null) {
                    switch (methodName) {
                        case "onAdLoaded":
                            LogUtils.i("ad control has loaded an ad.");
                            final Object ad = args.length > 0 ? args[0] : null;

                            // The ad is forwarded only when it equals the one held by the
                            // mediation, so callbacks for any other instance are ignored.
                            if (ad != null && ad.equals(AudienceNetworkNativeMediation.getNativeAd(inf))) {
                                inf.listener.onReceiveAd(ad);
                            }
                            break;
                        case "onAdClicked":
                            LogUtils.i("ad control is clicked and user is redirected to the link in the ad.");
                            inf.listener.onClickAd();
                            break;
                        case "onError":
                            LogUtils.i("error happened while the ad control is attempting to load an ad.");
                            // Here the AdError is the second argument, unlike the ads-manager
                            // branch, where it is the first.
                            if ( 1 < args.length && args[1].getClass().getName()
                                    .equals("com.facebook.ads.AdError")) {
                                try {
                                    final Class<?> adErrorClass = args[1].getClass();
                                    final Integer errCode = (Integer) adErrorClass.getMethod("getErrorCode")
                                            .invoke(args[1]);
                                    errCode.getClass();

                                    final String errMsg = (String) adErrorClass.getMethod("getErrorMessage")
                                            .invoke(args[1]);
                                    LogUtils.d("Code:" + errCode + ", Message:" + errMsg);
                                } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                            inf.listener.onFailedToReceiveAd();
                            break;
                        case "onMediaDownloaded":
                            LogUtils.i("NativeAd has succesfully downloaded all media.");
                            break;
                        case "onLoggingImpression":
                            LogUtils.i("immediately before an impression is logged.");
                            break;
                    }
                }

                return null;
            }
            case 1: {
                Object view = null;
                // Both renderer methods need the ad in args[0]; with no arguments nothing is
                // called and null is returned.
                if (args != null && args.length >= 1) {
                    try {
                        final Object ad = args[0];
                        switch (method.getName()) {
                            case "createView":
                                // onReceiveAd is sent before the view is built; if the rendering
                                // below then fails, the failure is reported too.
                                inf.listener.onReceiveAd();
                                final Object adView = NativeAdView.class.getConstructor().newInstance();
                                final Class<?> adViewClass = adView.getClass();
                                final Method render = adViewClass.getMethod("render", Context.class, NativeAd.class,
                                        NativeAdView.Type.class, NativeAdViewAttributes.class);
                                // The view type passed to render is worked out from inf.height by
                                // getViewType.
                                final Enum<?> viewType = AudienceNetworkNativeMediation.getViewType(inf, inf.height);
                                // render is looked up and called by reflection; its result is the
                                // view that invoke returns to whoever called createView.
                                view = render.invoke(adView, inf.ct, ad, viewType,
                                        AudienceNetworkNativeMediation.getViewAttributes(inf));
                                break;
                            case "destroyView":
                                // destroyView unregisters the ad from its view, and invoke then
                                // returns null.
                                ad.getClass().getMethod("unregisterView").invoke(ad);
                                break;
                        }
                    } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        // reflection failures leave the view unset
                        if (method.getName().equals("createView")) inf.listener.onFailedToReceiveAd();
                    }
                } else {
                    LogUtils.w("not enough arguments.");
                }

                // Null unless createView rendered successfully.
                return view;
            }
            default: {
                // Ads-manager callbacks are dropped while the mediation holds no manager.
                if (AudienceNetworkNativeMediation.getNativeAdsManager(inf) != null) {
                    final String methodName = method.getName();
                    switch (methodName) {
                        case "onAdError":
                            LogUtils.i("error happened while the ad control is attempting to load an ad.");
                            // Here the error is the first argument.
                            if (args.length > 0 && args[0].getClass().getName()
                                    .equals("com.facebook.ads.AdError")) {
                                try {
                                    final Class<?> adErrorClass = args[0].getClass();
                                    final Integer errCode = (Integer) adErrorClass.getMethod("getErrorCode")
                                            .invoke(args[0]);
                                    errCode.getClass();

                                    final String errMsg = (String) adErrorClass.getMethod("getErrorMessage")
                                            .invoke(args[0]);
                                    LogUtils.d("Code:" + errCode + ", Message:" + errMsg);
                                } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }

                            inf.listener.onFailedToReceiveAd();
                            break;
                        case "onAdsLoaded":
                            LogUtils.i("ad control has loaded an ad.");
                            // Loaded ads go to onAdsManagerLoaded rather than straight to the
                            // listener.
                            AudienceNetworkNativeMediation.onAdsManagerLoaded(inf);
                            break;
                    }
                }

                return null;
            }
        }
    }
}
