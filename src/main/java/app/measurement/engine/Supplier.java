package app.measurement.engine;

/**
 * Supplies a value of type T.
 */
public interface Supplier<T> {
    T get();
}
