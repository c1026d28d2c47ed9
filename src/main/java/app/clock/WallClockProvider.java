/*
 * Supplies a new WallClockSource on each get; the single provider lives in Holder, created on
 * first use.
 */
package app.clock;

import app.inject.InstanceProvider;

public final class WallClockProvider implements InstanceProvider {

    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override // app.inject.InstanceProvider
    public Object get() {
        return new WallClockSource();
    }
}
