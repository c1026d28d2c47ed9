/*
 * Captures the session's id, directory, start time in seconds and static data when it is built,
 * and opens the native session with them once the deferred bridge hands over its provider.
 * Firebase's Deferred may run handle at once if the bridge is already present, or later when it
 * arrives.
 */
package app.tasks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.crashlytics.NativeSessionBridge;
import app.crashlytics.model.StaticSessionData;

/**
 * Opens the native session on the bridge once it becomes available.
 */
public final class OpenSessionTask implements Deferred.DeferredHandler<NativeSessionBridge> {
    public final String sessionId;
    public final String sessionDirectory;
    public final long timestampSeconds;
    public final StaticSessionData staticSessionData;

    public OpenSessionTask(String sessionId, String sessionDirectory, long timestampSeconds, StaticSessionData staticSessionData) {
        this.sessionId = sessionId;
        this.sessionDirectory = sessionDirectory;
        this.timestampSeconds = timestampSeconds;
        this.staticSessionData = staticSessionData;
    }

    @Override
    public void handle(Provider<NativeSessionBridge> provider) {
        // Because the fields are final, the session opened is always the one described at
        // construction, whenever this runs.
        provider.get().openSession(sessionId, sessionDirectory, timestampSeconds, staticSessionData);
    }
}
