package app.crash;

import app.runtime.RuntimeFlags;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.crashreport.CrashReport;
import app.crashreport.ExceptionLogger;

public final class CrashGuard {
    public static final CrashGuard INSTANCE = null;
    public static boolean enabled;
    /**
     * Weak keys, so recording an object here never keeps it alive.
     */
    public static final Set<Object> handledObjects = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Does nothing unless enabled; the object is marked handled even when reporting is off.
     */
    public static final void handle(Throwable th, Object obj) {
        if (enabled) {
            handledObjects.add(obj);
            // static read kept for the class's initialization
            RuntimeFlags instance = RuntimeFlags.INSTANCE;
            if (RuntimeFlags.isReportingEnabled()) {
                ExceptionLogger.log(th);
                new CrashReport(th, CrashReport.ReportType.CrashShield, null).save();
            }
        }
    }

    public static final boolean isHandled(Object obj) {
        return handledObjects.contains(obj);
    }
}
