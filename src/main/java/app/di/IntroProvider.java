/*
 * Creates a new IntroActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call.
 */
package app.di;

public class IntroProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public IntroProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new IntroActivitySubcomponentBuilder();
  }
}
