// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.nativead.api;

import android.view.View;

/** A loaded native ad; this stand-in loads none, so none is ever made. */
public final class NativeAd {
    private final ATNativeMaterial material;

    private NativeAd(ATNativeMaterial material) {
        this.material = material;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
    }
}
