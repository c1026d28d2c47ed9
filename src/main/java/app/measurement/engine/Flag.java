package app.measurement.engine;

/**
 * A named configuration flag of a package. No flag source is wired into the app, so a flag answers
 * its default value.
 */
public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
