// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.nativead.api;

import android.view.View;

/** The parts of a native ad. */
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    View getAdMediaView(Object... objects);

    int getMainImageHeight();

    int getMainImageWidth();

    String getMainImageUrl();

    String getAdFrom();
}
