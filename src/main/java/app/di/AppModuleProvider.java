/*
 * Creates a new ContactUsActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call.
 */
package app.di;

public class AppModuleProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public AppModuleProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ContactUsActivitySubcomponentBuilder();
  }
}
