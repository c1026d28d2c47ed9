/*
 * Exposes one shared PixieFlagSource, built from a new PixieFlags and cached by a
 * MemoizingSupplier, so every get after the first returns the same object.
 */
package app.measurement.engine;

/**
 * A singleton giving access to the PixieFlags supplier.
 */
public final class ProviderHolder implements Supplier<PixieFlagSource> {
    public static final ProviderHolder instance = new ProviderHolder();
    public final Supplier<PixieFlagSource> provider;

    public ProviderHolder() {
        PixieFlags pixieFlags = new PixieFlags();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(pixieFlags);
        this.provider = new MemoizingSupplier<>(instanceSupplier);
    }

    /**
     * Forces the first lookup and one flag read, discarding the flag; always returns true.
     */
    public static boolean warmUp() {
        instance.get().isPixieEnabled();
        return true;
    }

    @Override // app.measurement.engine.Supplier
    public final PixieFlagSource get() {
        return provider.get();
    }
}
