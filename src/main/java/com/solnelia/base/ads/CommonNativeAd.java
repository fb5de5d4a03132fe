/*
 * Holds a Google Mobile Ads native ad so it can be destroyed later; destroy skips a null ad.
 */
package com.solnelia.base.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class CommonNativeAd {
     NativeAd googleNativeAd;

    public CommonNativeAd(NativeAd googleNativeAd) {
        this.googleNativeAd = googleNativeAd;
    }

    public void destroy(){
        if(googleNativeAd!=null){
            googleNativeAd.destroy();
        }
    }
}
