/*
 * Creates a new AddSmartCardsActivitySubcomponentBuilder from the held DaggerAppComponent on every
 * get call, despite the class name.
 */
package app.di;

public class TrustManagerProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public TrustManagerProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AddSmartCardsActivitySubcomponentBuilder();
  }
}
