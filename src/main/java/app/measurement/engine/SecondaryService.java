package app.measurement.engine;

/**
 * A flag source that a holder supplies through a memoizing supplier.
 */
public interface SecondaryService {
}
