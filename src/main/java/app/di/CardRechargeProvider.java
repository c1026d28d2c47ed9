/*
 * Creates a new CardRechargeHistoryActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on each get call.
 */
package app.di;

public class CardRechargeProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public CardRechargeProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CardRechargeHistoryActivitySubcomponentBuilder();
  }
}
