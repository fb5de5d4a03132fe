// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here;
// the one served version lacks these classes. Only the app's unused AdMob code names them.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

/** Never loaded here, so never shown. */
public final class InterstitialAd {
    private InterstitialAd() {
    }

    public void show(Activity activity) {
    }
}
