package app.di;

public class CardRechargeHistoryProvider implements javax.inject.Provider {
  public final DaggerAppComponent.IntroActivitySubcomponentImpl activityModule;

  public CardRechargeHistoryProvider(DaggerAppComponent.IntroActivitySubcomponentImpl activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Object get() {
    // The builder is inner to this IntroActivitySubcomponentImpl instance and is for the second
    // intro slide, not card history.
    return activityModule.new IntroSlide2FragmentSubcomponentBuilder();
  }
}
