/*
 * Creates a new ForgetPasswordActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on every get call.
 */
package app.di;

public class SearchResultProviderFactory implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SearchResultProviderFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ForgetPasswordActivitySubcomponentBuilder();
  }
}
