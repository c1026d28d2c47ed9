package app.measurement.engine;

/**
 * Holds a supplier of {@link PrimaryService} built from a fixed {@link PrimaryServiceImpl}.
 */
public final class LazySupplierHolder implements Supplier {
  public static final LazySupplierHolder INSTANCE = new LazySupplierHolder();
  public final Supplier<PrimaryService> supplier;

  public LazySupplierHolder() {
    PrimaryServiceImpl service = new PrimaryServiceImpl();
    InstanceSupplier instanceSupplier = new InstanceSupplier<>(service);
    this.supplier = new MemoizingSupplier<>(instanceSupplier);
  }

  @Override
  public Object get() {
    return supplier.get();
  }
}
