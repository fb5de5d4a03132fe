package com.solnelia.base.ads.bean;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.solnelia.base.manager.AppOpenManager;

/**
 * Holds one loaded ad. Each constructor sets just one ad reference; type says which: 1 app-open, 3
 * interstitial, 5 native. The no-arg form leaves type 0 and all three null.
 */
public class Ad {
    public int type;
    public String scenarioId = "";
    public AppOpenManager appOpenManager;
    public ATInterstitial interstitialAd;
    public ATNative nativeAd;

    public Ad(AppOpenManager appOpenManager) {
        type = 1;
        this.appOpenManager = appOpenManager;
    }

    public Ad(ATInterstitial interstitialAd) {
        type = 3;
        this.interstitialAd = interstitialAd;
    }

    public Ad(ATNative nativeAd) {
        type = 5;
        this.nativeAd = nativeAd;
    }

    public Ad() {
    }
}
