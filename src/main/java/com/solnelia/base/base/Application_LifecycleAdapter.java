/*
 * Forwards process lifecycle events to Application. Only ON_START is passed on, to onStart, and
 * calls flagged onAny return at once.
 */
package com.solnelia.base.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Application_LifecycleAdapter implements GeneratedAdapter {
    final Application mReceiver;

    Application_LifecycleAdapter(Application receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny){
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, approveCall decides whether onStart runs; with no logger it
            // always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
