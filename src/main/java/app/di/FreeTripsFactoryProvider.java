/*
 * Creates a new MainActivitySubcomponentBuilder from the held DaggerAppComponent each time get is
 * called.
 */
package app.di;

public class FreeTripsFactoryProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public FreeTripsFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivitySubcomponentBuilder();
  }
}
