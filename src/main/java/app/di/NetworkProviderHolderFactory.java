/*
 * Creates a new TermsActivitySubcomponentBuilder from the held DaggerAppComponent on every get
 * call, despite the class name.
 */
package app.di;

public class NetworkProviderHolderFactory implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public NetworkProviderHolderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TermsActivitySubcomponentBuilder();
  }
}
