package app.measurement.engine;

/**
 * Defines the flags of one package, each with its default value.
 */
public final class FlagFactory {
    public final FlagConfigBuilder config;

    public FlagFactory(FlagConfigBuilder config) {
        this.config = config;
    }

    public Flag<Boolean> defineBoolean(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<Long> defineLong(String name, long defaultValue) {
        return new Flag<>(name, defaultValue);
    }
}
