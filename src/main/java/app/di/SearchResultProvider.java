/*
 * Creates a new SearchResultActivitySubcomponentBuilder from the held DaggerAppComponent on each
 * get call.
 */
package app.di;

public class SearchResultProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SearchResultProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SearchResultActivitySubcomponentBuilder();
  }
}
