/*
 * Creates a new ProfileActivitySubcomponentBuilder from the held DaggerAppComponent each time get
 * is called.
 */
package app.di;

public class ProfileProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public ProfileProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ProfileActivitySubcomponentBuilder();
  }
}
