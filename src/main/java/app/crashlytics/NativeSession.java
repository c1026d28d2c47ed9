package app.crashlytics;

/**
 * A native crash session handed out by a NativeSessionBridge.
 */
public interface NativeSession {
}
