/*
 * Creates a new WalletActivitySubcomponentBuilder from the held DaggerAppComponent each time get
 * is called.
 */
package app.di;

public class AppModuleProviderFactory implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public AppModuleProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WalletActivitySubcomponentBuilder();
  }
}
