/*
 * Creates a new BookingSummaryActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on each get call.
 */
package app.di;

public class NetworkProviderFactory implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public NetworkProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new BookingSummaryActivitySubcomponentBuilder();
  }
}
