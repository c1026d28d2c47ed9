package app.measurement.engine;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once any observed configuration content changes.
 */
public final class EngagementState {
    public static final AtomicBoolean changed = new AtomicBoolean();
}
