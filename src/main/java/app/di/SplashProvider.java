/*
 * Creates a new SmartCardsActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call, despite the class name.
 */
package app.di;

public class SplashProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SplashProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SmartCardsActivitySubcomponentBuilder();
  }
}
