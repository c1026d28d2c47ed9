/*
 * Exposes one static INSTANCE whose get() delegates to a MemoizingSupplier wrapped around an
 * InstanceSupplier over a new SharedCacheFactory.
 */
package app.measurement.engine;

public final class SharedCacheProvider implements Supplier {
    public static final SharedCacheProvider INSTANCE = new SharedCacheProvider();
    public final Supplier<SharedCacheState> provider;

    public SharedCacheProvider() {
        SharedCacheFactory factory = new SharedCacheFactory();
        InstanceSupplier supplier = new InstanceSupplier<>(factory);
        this.provider = new MemoizingSupplier<>(supplier);
    }

    @Override // app.measurement.engine.Supplier
    public final Object get() {
        return this.provider.get();
    }
}
