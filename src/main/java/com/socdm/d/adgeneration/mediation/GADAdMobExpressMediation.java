/*
 * AdMob express banner: the banner with InterstitialMediationProxyHandler type 3, where only
 * leaving the application counts as a click.
 */
package com.socdm.d.adgeneration.mediation;

public class GADAdMobExpressMediation extends GADAdMobMediation {
    public GADAdMobExpressMediation() {
        handlerType = 3;
    }
}
