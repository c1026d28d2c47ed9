package app.measurement.engine;

/**
 * The {@link SettingsState} the holder supplies.
 */
public final class SettingsFactory implements SettingsState {
}
