package app.measurement.engine;

/**
 * The {@link SharedCacheState} the holder supplies.
 */
public final class SharedCacheFactory implements SharedCacheState {
}
