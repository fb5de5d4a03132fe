/*
 * Wraps a Google Mobile Ads interstitial and shows it over the given activity with a
 * slide-in-from-bottom transition.
 */
package com.solnelia.base.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solnelia.base.R;

public class CommonInterstitialAd {

    public InterstitialAd googleAd;

    public CommonInterstitialAd(InterstitialAd googleAd) {
        this.googleAd = googleAd;
    }

    /**
     * Does nothing when no ad is held.
     */
    public void show(Activity activity){
        if(googleAd != null){
            googleAd.show(activity);
            activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.none);
        }
    }
}
