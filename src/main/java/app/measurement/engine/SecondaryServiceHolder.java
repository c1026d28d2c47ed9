package app.measurement.engine;

/**
 * Holds a supplier of {@link SecondaryService} built from a fixed {@link SecondaryServiceImpl}.
 */
public final class SecondaryServiceHolder implements Supplier {

  public static final SecondaryServiceHolder INSTANCE = new SecondaryServiceHolder();

  public final Supplier<SecondaryService> supplier;

  public SecondaryServiceHolder() {
    SecondaryServiceImpl service = new SecondaryServiceImpl();
    InstanceSupplier instanceSupplier = new InstanceSupplier<>(service);
    this.supplier = new MemoizingSupplier<>(instanceSupplier);
  }

  @Override
  public Object get() {
    return supplier.get();
  }
}
