/*
 * Hands out a builder bound to one IntroActivitySubcomponentImpl, creating a new one on each get
 * call.
 */
package app.di;

public class BookingSuccessSubcomponentProvider implements javax.inject.Provider {
  public final DaggerAppComponent.IntroActivitySubcomponentImpl activityModule;

  public BookingSuccessSubcomponentProvider(DaggerAppComponent.IntroActivitySubcomponentImpl activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Object get() {
    // This is the builder for the third intro slide, not a booking-success one, tied to this
    // enclosing instance.
    return activityModule.new IntroSlide3FragmentSubcomponentBuilder();
  }
}
