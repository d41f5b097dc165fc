/*
 * Proxy invocation handler that maps AdMob interstitial callbacks onto the mediation's state and
 * listener. handlerType 0 and 1 handle load results. On success they mark the ad loaded, end the
 * loading state and call onReceiveAd, in that order; on failure they end loading before reporting
 * it. Type 1 also stores the loaded interstitial taken from the callback argument. Any other type
 * handles full-screen content callbacks, where only a dismissal or a failed show reaches the
 * listener.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class GADAdMobInterstitialProxyHandler implements InvocationHandler {
    // 0: ad listener, 1: load callback, anything else: full screen content callback
    public final int handlerType;
    public final GADAdMobInterstitialMediation mediation;

    public GADAdMobInterstitialProxyHandler(GADAdMobInterstitialMediation mediation, int handlerType) {
        this.handlerType = handlerType;
        this.mediation = mediation;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (handlerType) {
            case 0: {
                final GADAdMobInterstitialMediation inf = this.mediation;
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                switch (methodName) {
                    case "onAdLoaded":
                        // State is updated before the listener runs, so a listener that shows the
                        // ad at once finds it marked loaded and no longer loading.
                        GADAdMobInterstitialMediation.markLoaded(inf);
                        GADAdMobInterstitialMediation.finishLoading(inf);
                        inf.listener.onReceiveAd();
                        break;
                    case "onAdFailedToLoad":
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }

                        // finishLoading runs on failure too, so the loading state is cleared
                        // however the load ends.
                        GADAdMobInterstitialMediation.finishLoading(inf);
                        inf.listener.onFailedToReceiveAd();
                        break;
                    // Only this ad-listener variant reports clicks.
                    case "onAdLeftApplication":
                        inf.listener.onClickAd();
                        break;
                    case "onAdOpened":
                        inf.listener.onShowInterstitial();
                        break;
                    case "onAdClosed":
                        inf.listener.onCloseInterstitial();
                        break;
                }

                break;
            }
            case 1: {
                final GADAdMobInterstitialMediation inf = this.mediation;
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                switch (methodName) {
                    case "onAdLoaded":
                        // The ad is stored only when exactly one argument arrives, yet the loaded
                        // flag is set regardless.
                        if (args != null && args.length == 1) {
                            GADAdMobInterstitialMediation.setInterstitialAd(inf, args[0]);
                        }
                        GADAdMobInterstitialMediation.markLoaded(inf);
                        GADAdMobInterstitialMediation.finishLoading(inf);
                        inf.listener.onReceiveAd();
                        break;
                    case "onAdFailedToLoad":
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }

                        GADAdMobInterstitialMediation.finishLoading(inf);
                        inf.listener.onFailedToReceiveAd();
                        break;
                    case "onAdOpened":
                        inf.listener.onShowInterstitial();
                        break;
                    case "onAdClosed":
                        inf.listener.onCloseInterstitial();
                        break;
                }

                break;
            }
            default: {
                final GADAdMobInterstitialMediation inf = this.mediation;
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                switch (methodName) {
                    // Showing the content and logging an impression need no action.
                    case "onAdShowedFullScreenContent":
                    case "onAdImpression":
                        break;
                    case "onAdFailedToShowFullScreenContent":
                        // Logged only for a two-argument call; the close is reported either way.
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }
                        // falls through: a failed show also closes the interstitial
                    case "onAdDismissedFullScreenContent":
                        inf.listener.onCloseInterstitial();
                        break;
                }

                break;
            }
        }

        return null;
    }
}
