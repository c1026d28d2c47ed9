/*
 * Creates a new CardRechargeActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on every get call.
 */
package app.di;

public class CardRechargeSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public CardRechargeSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CardRechargeActivitySubcomponentBuilder();
  }
}
