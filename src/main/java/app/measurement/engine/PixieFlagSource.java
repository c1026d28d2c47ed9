package app.measurement.engine;

/**
 * The pixie flags of the measurement package.
 */
public interface PixieFlagSource {
    boolean isPixieEnabled();

    boolean isEesEnabled();

    boolean isFixArrayEnabled();
}
