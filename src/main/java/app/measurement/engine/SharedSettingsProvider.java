/*
 * Offers one static INSTANCE whose typed get() returns the SettingsState from a MemoizingSupplier
 * that wraps an InstanceSupplier over SettingsFactory.
 */
package app.measurement.engine;

public final class SharedSettingsProvider implements Supplier<SettingsState> {
    public static final SharedSettingsProvider INSTANCE = new SharedSettingsProvider();
    public final Supplier<SettingsState> provider;

    public SharedSettingsProvider() {
        SettingsFactory factory = new SettingsFactory();
        InstanceSupplier supplier = new InstanceSupplier<>(factory);
        this.provider = new MemoizingSupplier<>(supplier);
    }

    @Override // app.measurement.engine.Supplier
    public final SettingsState get() {
        return this.provider.get();
    }
}
