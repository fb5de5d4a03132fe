// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    /** The failure every load gets: no ad to fill, or no init at all. */
    public static AdError noFill() {
        return appId == null ? new AdError("2001", "ATSDK.init was not called") : new AdError("4001", "No fill");
    }
}
