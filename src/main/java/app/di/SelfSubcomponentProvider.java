/*
 * Creates a new HistoryActivitySubcomponentBuilder, an inner class of the held DaggerAppComponent,
 * each time get is called.
 */
package app.di;

public class SelfSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent component;

  public SelfSubcomponentProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new HistoryActivitySubcomponentBuilder();
  }
}
