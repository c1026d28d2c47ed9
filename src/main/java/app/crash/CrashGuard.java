/*
 * Records objects whose failures were handled and, when enabled, forwards the throwable to the
 * Facebook SDK's exception analysis and crash-shield instrument report. handle fills a weak-keyed
 * set that isHandled queries; handle does nothing until the static enabled flag is set true.
 */
package app.crash;

import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.ExceptionAnalyzer;

public final class CrashGuard {
    public static final CrashGuard INSTANCE = null;
    public static boolean enabled;
    /**
     * Weak keys let recorded objects be garbage-collected, after which isHandled no longer finds
     * them.
     */
    public static final Set<Object> handledObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void handle(Throwable th, Object obj) {
        if (enabled) {
            // Recorded even when auto-logging is off, so isHandled reflects every call made while
            // enabled.
            handledObjects.add(obj);
            // static read kept for the class's initialization
            FacebookSdk instance = FacebookSdk.INSTANCE;
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                ExceptionAnalyzer.execute(th);
                InstrumentData.Builder.build(th, InstrumentData.Type.CrashShield).save();
            }
        }
    }

    public static final boolean isHandled(Object obj) {
        return handledObjects.contains(obj);
    }
}
