/*
 * Creates a new TripDetailsActivitySubcomponentBuilder from the held DaggerAppComponent on each
 * get call.
 */
package app.di;

public class TripDetailsProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public TripDetailsProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TripDetailsActivitySubcomponentBuilder();
  }
}
