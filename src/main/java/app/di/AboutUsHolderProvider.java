/*
 * Hands out a builder bound to one IntroActivitySubcomponentImpl, creating a new one on every get
 * call.
 */
package app.di;

public class AboutUsHolderProvider implements javax.inject.Provider {
  public final DaggerAppComponent.IntroActivitySubcomponentImpl activityModule;

  public AboutUsHolderProvider(DaggerAppComponent.IntroActivitySubcomponentImpl activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Object get() {
    // This is the intro-fragment builder, not an about-us one, and it is tied to this enclosing
    // instance.
    return activityModule.new IntroFragmentSubcomponentBuilder();
  }
}
