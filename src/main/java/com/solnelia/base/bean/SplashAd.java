/*
 * Bundles an interstitial ad, an AppOpenManager and an int state into one object. The constructor
 * stores all three as given, and every field stays public and mutable.
 */
package com.solnelia.base.bean;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solnelia.base.manager.AppOpenManager;

public class SplashAd {
    public InterstitialAd interstitialAd;
    public AppOpenManager appOpenManager;
    public int state;

    public SplashAd(InterstitialAd interstitialAd, AppOpenManager appOpenManager, int state) {
        this.interstitialAd = interstitialAd;
        this.appOpenManager = appOpenManager;
        this.state = state;
    }
}
