package app.measurement.engine;

/**
 * Told when the configuration a {@link ContentConfigLoader} reads has changed.
 */
public interface ConfigListener {
    void onConfigChanged();
}
