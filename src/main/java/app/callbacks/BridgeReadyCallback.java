/*
 * Lets a NativeSessionController receive its native session bridge late: the Firebase deferral
 * calls handle with a provider once one exists, and the provider's bridge is written into
 * controller.sessionRef, replacing what it held.
 */
package app.callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.crashlytics.NativeSessionBridge;
import app.crashlytics.NativeSessionController;

/**
 * Stores the bridge in the controller once it becomes available.
 */
public final class BridgeReadyCallback implements Deferred.DeferredHandler<NativeSessionBridge> {
    public final NativeSessionController controller;

    public BridgeReadyCallback(NativeSessionController controller) {
        this.controller = controller;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        controller.sessionRef.set(provider.get());
    }
}
