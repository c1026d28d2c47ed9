/*
 * Creates a new CompleteUserInfoActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on every get call.
 */
package app.di;

public class CompleteUserInfoProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public CompleteUserInfoProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CompleteUserInfoActivitySubcomponentBuilder();
  }
}
