/*
 * Supplies a new ElapsedRealtimeSource on each get; the single provider lives in Holder, created
 * when Holder is first used.
 */
package app.clock;

import app.inject.InstanceProvider;

public final class MonotonicClockProvider implements InstanceProvider {

    public static final class Holder {
        public static final MonotonicClockProvider INSTANCE = new MonotonicClockProvider();
    }

    @Override // app.inject.InstanceProvider
    public Object get() {
        return new ElapsedRealtimeSource();
    }
}
