/*
 * Creates a new ChoosePaymentActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on each get call.
 */
package app.di;

public class ChoosePaymentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public ChoosePaymentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ChoosePaymentActivitySubcomponentBuilder();
  }
}
