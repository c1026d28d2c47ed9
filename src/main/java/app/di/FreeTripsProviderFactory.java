/*
 * Creates a new RegisterActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call, despite the class name.
 */
package app.di;

public class FreeTripsProviderFactory implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public FreeTripsProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new RegisterActivitySubcomponentBuilder();
  }
}
