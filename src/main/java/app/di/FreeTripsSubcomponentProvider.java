/*
 * Creates a new FreeTripsActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on every get call.
 */
package app.di;

public class FreeTripsSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public FreeTripsSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FreeTripsActivitySubcomponentBuilder();
  }
}
