package app.crashlytics;

import android.util.Log;

/**
 * Writes to logcat under the Crashlytics tag when the given level is enabled.
 */
public class CrashlyticsLogger {
    /**
     * Shared instance used for the Crashlytics tag.
     */
    public static final CrashlyticsLogger logger = new CrashlyticsLogger("FirebaseCrashlytics");

    // The tag argument is not used; all output goes to the Crashlytics tag.
    public CrashlyticsLogger(String tag) {
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void verbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void warn(String message) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, null);
        }
    }

    public void warnWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable);
        }
    }

    public void error(String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
    }

    public final boolean isLoggable(int level) {
        // INFO and higher are always logged. DEBUG and VERBOSE need the tag enabled. For example,
        // level 5 (WARN) passes, while level 3 (DEBUG) depends on the setting.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }
}
