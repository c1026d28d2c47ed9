/*
 * Creates a new LoginActivitySubcomponentBuilder from the held DaggerAppComponent on every get
 * call.
 */
package app.di;

public class LoginProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public LoginProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new LoginActivitySubcomponentBuilder();
  }
}
