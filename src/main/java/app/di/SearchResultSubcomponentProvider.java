/*
 * Creates a new ChooseSeatActivitySubcomponentBuilder, an inner class of the held
 * DaggerAppComponent, on each get call.
 */
package app.di;

public class SearchResultSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SearchResultSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ChooseSeatActivitySubcomponentBuilder();
  }
}
