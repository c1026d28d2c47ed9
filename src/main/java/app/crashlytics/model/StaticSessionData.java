package app.crashlytics.model;

/**
 * The fixed data of a crash session, passed through to the native bridge.
 */
public abstract class StaticSessionData {
}
