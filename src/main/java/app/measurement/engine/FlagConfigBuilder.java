package app.measurement.engine;

/**
 * Names the package whose flags a {@link FlagFactory} defines.
 */
public final class FlagConfigBuilder {
    public final String packageName;

    public FlagConfigBuilder(String packageName) {
        this.packageName = packageName;
    }

    public static FlagConfigBuilder forPackage(String packageName) {
        return new FlagConfigBuilder(packageName);
    }
}
