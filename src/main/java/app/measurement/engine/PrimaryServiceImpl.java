package app.measurement.engine;

/**
 * The {@link PrimaryService} the holder supplies.
 */
public final class PrimaryServiceImpl implements PrimaryService {
}
