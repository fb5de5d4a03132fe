/*
 * Adapts a platform click listener to a shared Listener callback. It passes along the source id
 * fixed at construction, so one Listener implementation can tell apart the views whose clicks it
 * receives.
 */
package com.solnelia.main.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
