/*
 * Creates a new AppSettingsActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on each get call.
 */
package app.di;

public class AppSettingsSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public AppSettingsSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AppSettingsActivitySubcomponentBuilder();
  }
}
