/*
 * Proxy invocation handler that turns AdMob native callbacks into calls on mediation.listener.
 * handlerType 0 stands for the ad listener, which sorts clicks and failed loads by method name.
 * Every other value stands for a load callback: it forwards args[0] as the loaded ad without
 * looking at the method name.
 */
package com.socdm.d.adgeneration.mediation;

import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class GADAdMobAdvancedProxyHandler implements InvocationHandler {
    // 0: ad listener, 1: app install ad, 2: content ad, 3: native ad, anything else: unified native ad
    public final int handlerType;
    public final GADAdMobAdvancedMediation mediation;

    public GADAdMobAdvancedProxyHandler(GADAdMobAdvancedMediation mediation, int handlerType) {
        this.handlerType = handlerType;
        this.mediation = mediation;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        final GADAdMobAdvancedMediation inf = mediation;
        switch (handlerType) {
            case 0: {
                final String methodName = method.getName();
                LogUtils.d(methodName + " called.");
                switch (methodName) {
                    case "onAdClicked":
                    // Both a click and leaving the application report a click, so if both fire for
                    // one tap the listener sees two clicks.
                    case "onAdLeftApplication":
                        inf.listener.onClickAd();
                        break;
                    case "onAdFailedToLoad":
                        // The second argument is logged only when exactly two arguments arrive;
                        // the failure is reported regardless.
                        if (args != null && args.length == 2) {
                            LogUtils.d((String) args[1]);
                        }
                        inf.listener.onFailedToReceiveAd();
                        break;
                }

                return null;
            }
            case 1:
                LogUtils.d("onAppInstallAdLoaded called.");
                // args[0] is read without a length check, so these callbacks must receive at least
                // one argument.
                inf.listener.onReceiveAd(args[0]);
                return null;
            case 2:
                LogUtils.d("onContentAdLoaded called.");
                inf.listener.onReceiveAd(args[0]);
                return null;
            case 3:
                LogUtils.d("onNativeAdLoaded called.");
                inf.listener.onReceiveAd(args[0]);
                return null;
            default:
                LogUtils.d("onUnifiedNativeAdLoaded called.");
                inf.listener.onReceiveAd(args[0]);
                return null;
        }
    }
}
