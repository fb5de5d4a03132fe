// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATSDK;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Reports the load failure on the main thread, as the SDK's callbacks come. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(ATSDK.noFill());
            }
        });
    }

    /** Never loaded, so there is nothing to show. */
    public void show(Activity activity, String scenarioId) {
    }
}
