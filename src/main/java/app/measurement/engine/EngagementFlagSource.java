package app.measurement.engine;

/**
 * The engagement flags of the measurement package.
 */
public interface EngagementFlagSource {
    boolean isEngagementRemovalEnabled();
}
