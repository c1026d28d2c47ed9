package app.crashlytics;

import app.crashlytics.model.StaticSessionData;

public interface NativeSessionBridge {

    /** Open a new native crash session with the given ID. */
    public void openSession(
            String sessionId,
            String sessionDirectory,
            long timestampSeconds,
            StaticSessionData staticSessionData);

    /**
     * NativeSessionController answers with its shared NO_OP session while no bridge is set, not
     * with null.
     */
    public NativeSession getSession(String sessionId);

    public boolean hasCrashSession(String sessionId);

    public boolean isEnabled();
}
