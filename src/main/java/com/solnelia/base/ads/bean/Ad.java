package com.solnelia.base.ads.bean;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.solnelia.base.ads.AdPositionUtil;
import com.solnelia.base.manager.AppOpenManager;

/**
 * Holds one loaded ad. Each constructor sets just one ad reference; type, one of AdPositionUtil's
 * AD_TYPE values, says which. The no-arg form leaves type 0 and all three null.
 */
public class Ad {
    public int type;
    public String scenarioId = "";
    public AppOpenManager appOpenManager;
    public ATInterstitial interstitialAd;
    public ATNative nativeAd;

    public Ad(AppOpenManager appOpenManager) {
        type = AdPositionUtil.AD_TYPE_SPLASH;
        this.appOpenManager = appOpenManager;
    }

    public Ad(ATInterstitial interstitialAd) {
        type = AdPositionUtil.AD_TYPE_INTERSTITIAL;
        this.interstitialAd = interstitialAd;
    }

    public Ad(ATNative nativeAd) {
        type = AdPositionUtil.AD_TYPE_NATIVE;
        this.nativeAd = nativeAd;
    }

    public Ad() {
    }
}
