/*
 * Creates a new FavoritesActivitySubcomponentBuilder from the held DaggerAppComponent on each get
 * call.
 */
package app.di;

public class FavoritesProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public FavoritesProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new FavoritesActivitySubcomponentBuilder();
  }
}
