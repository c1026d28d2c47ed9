/*
 * Hands out a builder bound to one MainActivitySubcomponentImpl, making a new one on each get
 * call.
 */
package app.di;

public class AppSettingsProvider implements javax.inject.Provider {
  public final DaggerAppComponent.MainActivitySubcomponentImpl fragmentModule;

  public AppSettingsProvider(DaggerAppComponent.MainActivitySubcomponentImpl fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  @Override
  public Object get() {
    // This is the bookings-fragment builder, not a settings one, and it is created inside this
    // enclosing instance.
    return fragmentModule.new BookingsFragmentSubcomponentBuilder();
  }
}
