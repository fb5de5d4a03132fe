// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt here;
// the one served version lacks these classes. Only the app's unused AdMob code names them.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
