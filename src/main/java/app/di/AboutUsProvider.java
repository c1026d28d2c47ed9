/*
 * Creates a new AboutUsActivitySubcomponentBuilder on each get call, as an inner class of the held
 * DaggerAppComponent.
 */
package app.di;

public class AboutUsProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public AboutUsProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AboutUsActivitySubcomponentBuilder();
  }
}
