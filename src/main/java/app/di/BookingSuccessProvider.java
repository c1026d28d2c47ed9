/*
 * Creates a new BookingSuccessActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on every get call.
 */
package app.di;

public class BookingSuccessProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public BookingSuccessProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new BookingSuccessActivitySubcomponentBuilder();
  }
}
