/*
 * Creates a new SplashActivitySubcomponentBuilder, an inner class of the held DaggerAppComponent,
 * on every get call.
 */
package app.di;

public class SplashSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SplashSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SplashActivitySubcomponentBuilder();
  }
}
