/*
 * Hands out a builder bound to one MainActivitySubcomponentImpl, creating a fresh one on every get
 * call.
 */
package app.di;

public class BookingSuccessHolderProvider implements javax.inject.Provider {
  public final DaggerAppComponent.MainActivitySubcomponentImpl fragmentModule;

  public BookingSuccessHolderProvider(DaggerAppComponent.MainActivitySubcomponentImpl fragmentModule) {
    this.fragmentModule = fragmentModule;
  }

  @Override
  public Object get() {
    // Despite the class name, this returns the settings-fragment builder, created inside this
    // enclosing instance.
    return fragmentModule.new SettingsFragmentSubcomponentBuilder();
  }
}
