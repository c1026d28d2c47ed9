package app.measurement.engine;

/**
 * The {@link SecondaryService} the holder supplies.
 */
public final class SecondaryServiceImpl implements SecondaryService {
}
