/*
 * Creates a new LanguageActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call.
 */
package app.di;

public class BookingProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public BookingProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new LanguageActivitySubcomponentBuilder();
  }
}
