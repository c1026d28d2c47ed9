/*
 * Creates a new BookingActivitySubcomponentBuilder from the held DaggerAppComponent on every get
 * call.
 */
package app.di;

public class AppPreferencesProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public AppPreferencesProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new BookingActivitySubcomponentBuilder();
  }
}
