package app.config;

/**
 * Build constants of the card plugin.
 */
public final class BuildConfig {
    public static final boolean DEBUG_MODE = false;

    private BuildConfig() {
    }
}
