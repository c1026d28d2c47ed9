/*
 * Wires the app's shared objects and hands each activity and fragment the presenter, view model or
 * helper it needs, using dagger.android injection. The constructor builds a chain of
 * application-wide providers: context, header interceptor, HTTP client, Retrofit, shared
 * preferences, repository and API helper. All of them except the repository are wrapped in
 * DoubleCheck so each value is made once. It also stores one builder provider per activity, and
 * the activity injector map keys those providers by activity class. A builder is seeded with its
 * activity, build() checks that seeding happened and returns an injector, and inject() writes
 * fresh objects into the activity's fields. The intro and main injectors also build a fragment
 * dispatcher, and the top-level accessors return either the shared values or new objects built
 * from them.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.remote.ApiHelper;
import com.selmeza.tazcara.remote.HeaderInterceptor;
import com.selmeza.tazcara.remote.Repository;
import com.selmeza.tazcara.remote.Repository_Factory;
import com.selmeza.tazcara.ui.about_us.AboutUsActivity;
import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;
import com.selmeza.tazcara.ui.app_settings.AppSettingsActivity;
import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;
import com.selmeza.tazcara.ui.booking.BookingActivity;
import com.selmeza.tazcara.ui.card_recharge.CardRechargeActivity;
import com.selmeza.tazcara.ui.card_recharge_history.CardRechargeHistoryActivity;
import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;
import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;
import com.selmeza.tazcara.ui.complete_user_info.CompleteUserInfoActivity;
import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;
import com.selmeza.tazcara.ui.favorites.FavoritesActivity;
import com.selmeza.tazcara.ui.forget_password.ForgetPasswordActivity;
import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;
import com.selmeza.tazcara.ui.history.HistoryActivity;
import com.selmeza.tazcara.ui.intro.IntroActivity;
import com.selmeza.tazcara.ui.language.LanguageActivity;
import com.selmeza.tazcara.ui.login.LoginActivity;
import com.selmeza.tazcara.ui.main.MainActivity;
import com.selmeza.tazcara.ui.profile.ProfileActivity;
import com.selmeza.tazcara.ui.register.RegisterActivity;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;
import com.selmeza.tazcara.ui.smart_cards.SmartCardsActivity;
import com.selmeza.tazcara.ui.splash.SplashActivity;
import com.selmeza.tazcara.ui.summary.BookingSummaryActivity;
import com.selmeza.tazcara.ui.terms.TermsActivity;
import com.selmeza.tazcara.ui.trip_details.TripDetailsActivity;
import com.selmeza.tazcara.ui.wallet.WalletActivity;

import page.PageViewModel;
import app.biometric.SocialLoginViewModel;
import app.booking.BookingActivity2;
import app.bookings.BookingsFragment;
import app.bookings.BookingsBaseFragment;
import app.bookings.BookingsRepository;
import app.bookings.BookingsViewModel;
import app.bookingsuccess.BookingSuccessViewModel;
import app.completeuserinfo.AuthViewModel;
import app.contactus.ContactUsViewModel;
import app.content.StaticContentLoader;
import app.favorites.FavoritesPresenter;
import freetrips.FreeTripsPresenter;
import app.history.HistoryPresenter;
import app.home.HomeFragment;
import app.home.HomeBaseFragment;
import app.home.HomeViewModel;
import app.language.LanguageViewModel;
import app.profile.AccountViewModel;
import app.recharge.RechargePresenter;
import app.resetpassword.ResetPasswordViewModel;
import app.seatmap.controller.SeatSelectViewModel;
import app.settings.SettingsFragment;
import app.settings.SettingsViewBase;
import app.settings.SettingsViewModel;
import discount.DiscountState;
import app.splash.SplashViewModel;
import app.subscription.SubscriptionPresenter;
import app.summary.BindingComponent;
import app.support.PreferencesHolder;
import app.ui2.ResourceProvider;
import terms.TermsViewModel;
import app.tripdetails.ProfileViewModel;
import app.ui.intro.IntroPresenter;
import app.ui.intro.IntroFragment;
import app.ui.intro.IntroFragmentBase;
import app.ui.intro.slide2.IntroSlide2Fragment;
import app.ui.intro.slide2.IntroSlide2FragmentSubcomponent;
import app.ui.intro.slide2.IntroSlide2ViewModel;
import app.ui.intro.slide3.IntroSlide3Fragment;
import app.ui.intro.slide3.IntroSlide3FragmentSubcomponent;
import app.ui.intro.slide3.IntroSlide3ViewModel;
import app.ui.intro.slide4.IntroSlide4Fragment;
import app.ui.intro.slide4.IntroSlide4FragmentSubcomponent;
import app.ui.intro.slide4.IntroSlide4ViewModel;
import app.ui.intro.slide5.IntroSlide5Fragment;
import app.ui.intro.slide5.IntroSlide5FragmentSubcomponent;
import app.ui.intro.slide5.IntroSlide5ViewModel;
import app.ui3.ApiViewModel;
import app.ui3.UserViewModel;
import app.wallet.WalletViewModel;
import cardrecharge.CardRechargeHistoryViewModel;
import mainui.BookingViewModel;
import payment2.PaymentService;
import payment2.ProcessPaymentPresenter;
import trip.search.TripSearchViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import di.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent both as the holder of application-wide providers and as the outer
 * instance that every activity builder and injector reaches through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped application context; after the first get() every accessor and injector receives the
   * same Context instance.
   */
  public javax.inject.Provider<Context> contextProvider;

  /**
   * Scoped Retrofit built on okHttpClientProvider; it is also the input that repositoryProvider is
   * created from.
   */
  public javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  /**
   * Scoped header interceptor; it is the input okHttpClientProvider is built from, so every
   * request goes through one shared interceptor.
   */
  public javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Scoped HTTP client made from headerInterceptorProvider and consumed by retrofitProvider, the
   * middle link of the network chain.
   */
  public javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Builder provider for the splash activity; it and the 27 fields after it each hold one
   * activity's builder provider, and the top-level, intro and main maps all key these same objects
   * by activity class.
   */
  public javax.inject.Provider<SplashActivitySubcomponent>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Whatever provider object is stored here is what the maps bind to MainActivity, so the field,
   * not the provider class's name, decides the binding.
   */
  public javax.inject.Provider<MainActivitySubcomponent>
      mainActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<SearchResultActivitySubcomponent>
      searchResultActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<ChooseSeatActivitySubcomponent>
      chooseSeatActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<TripDetailsActivitySubcomponent>
      tripDetailsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<BookingSummaryActivitySubcomponent>
      bookingSummaryActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<CompleteUserInfoActivitySubcomponent>
      completeUserInfoActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<ChoosePaymentActivitySubcomponent>
      choosePaymentActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<BookingSuccessActivitySubcomponent>
      bookingSuccessActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<BookingActivitySubcomponent>
      bookingActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<TermsActivitySubcomponent>
      termsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<ContactUsActivitySubcomponent>
      contactUsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<AboutUsActivitySubcomponent>
      aboutUsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<HistoryActivitySubcomponent>
      historyActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<FavoritesActivitySubcomponent>
      favoritesActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<LoginActivitySubcomponent>
      loginActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<ForgetPasswordActivitySubcomponent>
      forgetPasswordActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<RegisterActivitySubcomponent>
      registerActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<ProfileActivitySubcomponent>
      profileActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<WalletActivitySubcomponent>
      walletActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<CardRechargeHistoryActivitySubcomponent>
      cardRechargeHistoryActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<CardRechargeActivitySubcomponent>
      cardRechargeActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<SmartCardsActivitySubcomponent>
      smartCardsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<AddSmartCardsActivitySubcomponent>
      addSmartCardsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<FreeTripsActivitySubcomponent>
      freeTripsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<AppSettingsActivitySubcomponent>
      appSettingsActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<IntroActivitySubcomponent>
      introActivitySubcomponentBuilderProvider;

  public javax.inject.Provider<LanguageActivitySubcomponent>
      languageActivitySubcomponentBuilderProvider;

  /**
   * Scoped shared preferences; in the shown code only the splash injector reads it, to build its
   * PreferencesHolder.
   */
  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Repository factory kept without a DoubleCheck wrapper; the same object is also the input to
   * the API helper source.
   */
  public javax.inject.Provider<Repository> repositoryProvider;

  /**
   * Scoped API helper shared by bookingsRepository, paymentService, userViewModel and
   * apiViewModel, so all of them talk through one helper.
   */
  public javax.inject.Provider<ApiHelper> apiHelperProvider;

  /**
   * Builds every provider once, in dependency order: each network provider takes the previous one
   * as input, and the repository factory reads retrofitProvider, so moving any assignment earlier
   * would feed a later step a null or missing provider.
   */
  public DaggerAppComponent(ApplicationModule applicationModuleParam, FreeTripsProviderFactory marker) {
    // Scoped providers are wrapped once in a we.a so their value is created a single time.
    javax.inject.Provider contextSource = new AppContextProvider(applicationModuleParam, 0);
    // AppContextProvider built with 0 feeds the context; wrapping is skipped only when the source
    // is already a DoubleCheck, so a provider is never wrapped twice.
    contextProvider = !(contextSource instanceof DoubleCheck) ? DoubleCheck.provider(contextSource) : contextSource;
    // The interceptor must exist before the HTTP client, because the client source below takes
    // this local variable as its input.
    javax.inject.Provider headerInterceptorSource = new HeaderInterceptorProvider(applicationModuleParam);
    if (!(headerInterceptorSource instanceof DoubleCheck)) {
      // The local is reassigned to the wrapped provider before it is passed on, so the client
      // source sees the once-only interceptor rather than the raw source.
      headerInterceptorSource = DoubleCheck.provider(headerInterceptorSource);
    }
    headerInterceptorProvider = headerInterceptorSource;
    // The HTTP client source receives the already-wrapped interceptor provider, then is wrapped
    // itself so one client is built on first get() and reused.
    javax.inject.Provider okHttpClientSource = new NetworkModuleProvider(applicationModuleParam, headerInterceptorSource, 1);
    if (!(okHttpClientSource instanceof DoubleCheck)) {
      okHttpClientSource = DoubleCheck.provider(okHttpClientSource);
    }
    okHttpClientProvider = okHttpClientSource;
    // Retrofit sits on the wrapped client provider, completing the chain interceptor, client,
    // Retrofit, where each link is created once and shared.
    javax.inject.Provider retrofitSource = new NetworkModuleProvider(applicationModuleParam, okHttpClientSource, 2);
    retrofitProvider = !(retrofitSource instanceof DoubleCheck) ? DoubleCheck.provider(retrofitSource) : retrofitSource;
    // The same AppContextProvider class, built with 1 instead of 0, feeds the shared-preferences
    // provider instead of the context.
    javax.inject.Provider sharedPreferencesSource = new AppContextProvider(applicationModuleParam, 1);
    sharedPreferencesProvider = !(sharedPreferencesSource instanceof DoubleCheck) ? DoubleCheck.provider(sharedPreferencesSource) : sharedPreferencesSource;
    // Each activity builder provider receives this component, so the builders it yields can reach
    // the shared providers; these are stored unwrapped, unlike the network chain above.
    splashActivitySubcomponentBuilderProvider = new SplashSubcomponentProvider(this);
    mainActivitySubcomponentBuilderProvider = new FreeTripsFactoryProvider(this);
    searchResultActivitySubcomponentBuilderProvider = new SearchResultProvider(this);
    chooseSeatActivitySubcomponentBuilderProvider = new SearchResultSubcomponentProvider(this);
    tripDetailsActivitySubcomponentBuilderProvider = new TripDetailsProvider(this);
    bookingSummaryActivitySubcomponentBuilderProvider = new NetworkProviderFactory(this);
    completeUserInfoActivitySubcomponentBuilderProvider = new CompleteUserInfoProvider(this);
    choosePaymentActivitySubcomponentBuilderProvider = new ChoosePaymentProvider(this);
    bookingSuccessActivitySubcomponentBuilderProvider = new BookingSuccessProvider(this);
    bookingActivitySubcomponentBuilderProvider = new AppPreferencesProvider(this);
    termsActivitySubcomponentBuilderProvider = new NetworkProviderHolderFactory(this);
    contactUsActivitySubcomponentBuilderProvider = new AppModuleProvider(this);
    aboutUsActivitySubcomponentBuilderProvider = new AboutUsProvider(this);
    historyActivitySubcomponentBuilderProvider = new SelfSubcomponentProvider(this);
    favoritesActivitySubcomponentBuilderProvider = new FavoritesProvider(this);
    loginActivitySubcomponentBuilderProvider = new LoginProvider(this);
    forgetPasswordActivitySubcomponentBuilderProvider = new SearchResultProviderFactory(this);
    registerActivitySubcomponentBuilderProvider = new FreeTripsProviderFactory(this);
    profileActivitySubcomponentBuilderProvider = new ProfileProvider(this);
    walletActivitySubcomponentBuilderProvider = new AppModuleProviderFactory(this);
    cardRechargeHistoryActivitySubcomponentBuilderProvider = new CardRechargeProvider(this);
    cardRechargeActivitySubcomponentBuilderProvider = new CardRechargeSubcomponentProvider(this);
    smartCardsActivitySubcomponentBuilderProvider = new SplashProvider(this);
    addSmartCardsActivitySubcomponentBuilderProvider = new TrustManagerProvider(this);
    freeTripsActivitySubcomponentBuilderProvider = new FreeTripsSubcomponentProvider(this);
    appSettingsActivitySubcomponentBuilderProvider = new AppSettingsSubcomponentProvider(this);
    introActivitySubcomponentBuilderProvider = new IntroProvider(this);
    languageActivitySubcomponentBuilderProvider = new BookingProvider(this);
    // The factory is assigned to repositoryProvider and kept in a local in one expression; it must
    // follow the retrofitProvider assignment, otherwise the factory would capture a null Retrofit
    // provider.
    Repository_Factory repositoryFactory = (Repository_Factory) (repositoryProvider = Repository_Factory.create(retrofitProvider));
    // The API helper source takes the repository factory as input and is wrapped like the other
    // scoped values, so apiHelperProvider yields one ApiHelper for every consumer.
    javax.inject.Provider apiHelperSource = new NetworkModuleProvider(applicationModuleParam, repositoryFactory, 0);
    apiHelperProvider = !(apiHelperSource instanceof DoubleCheck) ? DoubleCheck.provider(apiHelperSource) : apiHelperSource;
  }

  /**
   * Builds a new map on each call from the 28 activity builder provider fields; the provider
   * objects inside are the shared ones, so two calls give different maps holding the same
   * providers.
   */
  public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
    // Presized to 28, exactly the number of put calls below; adding an activity means adding a
    // field, a constructor assignment and an entry here as well as in the intro and main maps.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(28);
    mapBuilder.put(SplashActivity.class, splashActivitySubcomponentBuilderProvider);
    mapBuilder.put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
    mapBuilder.put(SearchResultActivity.class, searchResultActivitySubcomponentBuilderProvider);
    mapBuilder.put(ChooseSeatActivity.class, chooseSeatActivitySubcomponentBuilderProvider);
    mapBuilder.put(TripDetailsActivity.class, tripDetailsActivitySubcomponentBuilderProvider);
    mapBuilder.put(BookingSummaryActivity.class, bookingSummaryActivitySubcomponentBuilderProvider);
    mapBuilder.put(CompleteUserInfoActivity.class, completeUserInfoActivitySubcomponentBuilderProvider);
    mapBuilder.put(ChoosePaymentActivity.class, choosePaymentActivitySubcomponentBuilderProvider);
    mapBuilder.put(BookingSuccessActivity.class, bookingSuccessActivitySubcomponentBuilderProvider);
    mapBuilder.put(BookingActivity.class, bookingActivitySubcomponentBuilderProvider);
    mapBuilder.put(TermsActivity.class, termsActivitySubcomponentBuilderProvider);
    mapBuilder.put(ContactUsActivity.class, contactUsActivitySubcomponentBuilderProvider);
    mapBuilder.put(AboutUsActivity.class, aboutUsActivitySubcomponentBuilderProvider);
    mapBuilder.put(HistoryActivity.class, historyActivitySubcomponentBuilderProvider);
    mapBuilder.put(FavoritesActivity.class, favoritesActivitySubcomponentBuilderProvider);
    mapBuilder.put(LoginActivity.class, loginActivitySubcomponentBuilderProvider);
    mapBuilder.put(ForgetPasswordActivity.class, forgetPasswordActivitySubcomponentBuilderProvider);
    mapBuilder.put(RegisterActivity.class, registerActivitySubcomponentBuilderProvider);
    mapBuilder.put(ProfileActivity.class, profileActivitySubcomponentBuilderProvider);
    mapBuilder.put(WalletActivity.class, walletActivitySubcomponentBuilderProvider);
    mapBuilder.put(CardRechargeHistoryActivity.class, cardRechargeHistoryActivitySubcomponentBuilderProvider);
    mapBuilder.put(CardRechargeActivity.class, cardRechargeActivitySubcomponentBuilderProvider);
    mapBuilder.put(SmartCardsActivity.class, smartCardsActivitySubcomponentBuilderProvider);
    mapBuilder.put(AddSmartCardsActivity.class, addSmartCardsActivitySubcomponentBuilderProvider);
    mapBuilder.put(FreeTripsActivity.class, freeTripsActivitySubcomponentBuilderProvider);
    mapBuilder.put(AppSettingsActivity.class, appSettingsActivitySubcomponentBuilderProvider);
    mapBuilder.put(IntroActivity.class, introActivitySubcomponentBuilderProvider);
    mapBuilder.put(LanguageActivity.class, languageActivitySubcomponentBuilderProvider);
    return mapBuilder.build();
  }

  /**
   * Returns the one shared Context held by the scoped provider.
   */
  public Context context() {
    return contextProvider.get();
  }

  /**
   * Builds a new BookingsRepository per call, but its Context and ApiHelper are the shared scoped
   * instances; only the ResourceProvider passed third is newly made.
   */
  public BookingsRepository bookingsRepository() {
    return new BookingsRepository(contextProvider.get(), apiHelperProvider.get(), appCompatHelper());
  }

  /**
   * Builds a new PaymentService per call with the shared ApiHelper first and the shared Context
   * second, the reverse argument order of bookingsRepository.
   */
  public PaymentService paymentService() {
    return new PaymentService(apiHelperProvider.get(), contextProvider.get());
  }

  /**
   * Builds a new ResourceProvider around the shared Context on every call; the resource accessors
   * and the repository and view-model builders all call this, so no two callers share one
   * instance.
   */
  public ResourceProvider appCompatHelper() {
    return new ResourceProvider(contextProvider.get());
  }

  /**
   * Builds a new UserViewModel per call from the shared ApiHelper and Context plus a freshly made
   * ResourceProvider.
   */
  public UserViewModel userViewModel() {
    return new UserViewModel(apiHelperProvider.get(), contextProvider.get(), appCompatHelper());
  }

  /**
   * Built the same way as userViewModel but yields an ApiViewModel; each call returns its own
   * instance.
   */
  public ApiViewModel apiViewModel() {
    return new ApiViewModel(apiHelperProvider.get(), contextProvider.get(), appCompatHelper());
  }

  /**
   * The activity injector map, which ApplicationClass hands to its dispatching injectors.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // Delegates to getActivityInjectorMap, so every call returns a newly built map over the same
    // 28 shared providers.
    return getActivityInjectorMap();
  }

  @Override
  public ResourceProvider newAppCompatDialogHelper() {
    // Delegates to appCompatHelper, as resourceProvider does, so both accessors hand out distinct
    // new ResourceProvider objects.
    return appCompatHelper();
  }

  @Override
  public ResourceProvider resourceProvider() {
    // Another route to appCompatHelper; a new ResourceProvider wraps the shared Context on each
    // call.
    return appCompatHelper();
  }

  /**
   * The bookings data source, new per call.
   */
  @Override
  public BookingsRepository newHelper() {
    // Still new per call, yet the Context and ApiHelper it holds are the scoped ones shared by
    // every other consumer.
    return bookingsRepository();
  }

  /**
   * The user data source (also the payment data source), new per call.
   */
  @Override
  public UserViewModel newSessionHelper() {
    // Goes through userViewModel, so the ApiHelper inside each new instance is the shared one.
    return userViewModel();
  }

  @Override
  public PaymentService newLoader() {
    // newLoader and paymentOrderUseCase both delegate to paymentService, so callers of either get
    // separate PaymentService objects that share one ApiHelper.
    return paymentService();
  }

  @Override
  public PaymentService paymentOrderUseCase() {
    // Same delegate as newLoader, so a new PaymentService is made on every call.
    return paymentService();
  }

  /**
   * Injector for LanguageActivity; its constructor keeps only the module that its builder
   * supplies.
   */
  public final class LanguageActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public LanguageActivitySubcomponentImpl(ApplicationModule module, LanguageActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException if the dispatcher passes in anything other than a
      // LanguageActivity.
      LanguageActivity activity = (LanguageActivity) instance;
      // Throws NullPointerException only if the impl was built directly with a null module; a
      // module is always set when construction goes through the builder.
      Objects.requireNonNull(module);
      // Each injection assigns a brand-new LanguageViewModel, so injecting the same activity again
      // replaces the earlier presenter.
      activity.presenter = new LanguageViewModel();
    }
  }

  /**
   * Collects the activity through seedInstance, then build() turns it into an injector;
   * seedInstance must be called before build().
   */
  public final class LanguageActivitySubcomponentBuilder extends LanguageActivitySubcomponent {
    public ApplicationModule module;
    public LanguageActivity activity;

    public LanguageActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // If no module was supplied, a default ApplicationModule(null) is created, so the impl's
      // null check never fails on this path.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming LanguageActivity when seedInstance was never called,
      // which stops an injector from being built without its target.
      Preconditions.checkBuilderRequirement(activity, LanguageActivity.class);
      return new LanguageActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity to inject; a null instance fails here with NullPointerException rather
     * than later in build().
     */
    @Override
    public void seedInstance(LanguageActivity instance) {
      LanguageActivity languageActivity = (LanguageActivity) instance;
      Objects.requireNonNull(languageActivity);
      activity = languageActivity;
    }
  }

  /**
   * Injector for IntroActivity and parent of the five intro fragment subcomponents; the fragment
   * builders are inner classes, so they reach both this instance and the outer component.
   */
  public final class IntroActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;
    /**
     * One builder provider per intro fragment; they are created once per impl and put into the
     * fragment dispatcher map on every inject.
     */
    public javax.inject.Provider<IntroFragmentBase> introFragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide2FragmentSubcomponent> introSlide2FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide3FragmentSubcomponent> introSlide3FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide4FragmentSubcomponent> introSlide4FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide5FragmentSubcomponent> introSlide5FragmentSubcomponentProvider;

    /**
     * The activity and the third argument are not stored; only the module and the five fragment
     * providers created below remain on the instance.
     */
    public IntroActivitySubcomponentImpl(ApplicationModule module, IntroActivity activity, FreeTripsProviderFactory marker) {
      this.module = module;
      // Each provider is given this subcomponent, so the fragment builders it produces are bound
      // to this activity's injector.
      introFragmentSubcomponentProvider = new AboutUsHolderProvider(this);
      introSlide2FragmentSubcomponentProvider = new CardRechargeHistoryProvider(this);
      introSlide3FragmentSubcomponentProvider = new BookingSuccessSubcomponentProvider(this);
      introSlide4FragmentSubcomponentProvider = new CardRechargeHolderProvider(this);
      introSlide5FragmentSubcomponentProvider = new ChoosePaymentHolderProvider(this);
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for any instance that is not an IntroActivity.
      IntroActivity activity = (IntroActivity) instance;
      Objects.requireNonNull(module);
      // The activity receives its own new IntroPresenter, separate from the one each IntroFragment
      // later receives.
      activity.presenter = new IntroPresenter();
      // Presized to 33: the 28 activity builders plus the 5 intro fragment builders added below.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(33);
      // Activity entries reuse the outer component's shared providers through
      // DaggerAppComponent.this, so lookups from this dispatcher yield the same builder providers
      // as the top-level map.
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      mapBuilder.put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider);
      mapBuilder.put(ChooseSeatActivity.class, DaggerAppComponent.this.chooseSeatActivitySubcomponentBuilderProvider);
      mapBuilder.put(TripDetailsActivity.class, DaggerAppComponent.this.tripDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingSummaryActivity.class, DaggerAppComponent.this.bookingSummaryActivitySubcomponentBuilderProvider);
      mapBuilder.put(CompleteUserInfoActivity.class, DaggerAppComponent.this.completeUserInfoActivitySubcomponentBuilderProvider);
      mapBuilder.put(ChoosePaymentActivity.class, DaggerAppComponent.this.choosePaymentActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingSuccessActivity.class, DaggerAppComponent.this.bookingSuccessActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingActivity.class, DaggerAppComponent.this.bookingActivitySubcomponentBuilderProvider);
      mapBuilder.put(TermsActivity.class, DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider);
      mapBuilder.put(ContactUsActivity.class, DaggerAppComponent.this.contactUsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AboutUsActivity.class, DaggerAppComponent.this.aboutUsActivitySubcomponentBuilderProvider);
      mapBuilder.put(HistoryActivity.class, DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider);
      mapBuilder.put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentBuilderProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      mapBuilder.put(ForgetPasswordActivity.class, DaggerAppComponent.this.forgetPasswordActivitySubcomponentBuilderProvider);
      mapBuilder.put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentBuilderProvider);
      mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      mapBuilder.put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentBuilderProvider);
      mapBuilder.put(CardRechargeHistoryActivity.class, DaggerAppComponent.this.cardRechargeHistoryActivitySubcomponentBuilderProvider);
      mapBuilder.put(CardRechargeActivity.class, DaggerAppComponent.this.cardRechargeActivitySubcomponentBuilderProvider);
      mapBuilder.put(SmartCardsActivity.class, DaggerAppComponent.this.smartCardsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AddSmartCardsActivity.class, DaggerAppComponent.this.addSmartCardsActivitySubcomponentBuilderProvider);
      mapBuilder.put(FreeTripsActivity.class, DaggerAppComponent.this.freeTripsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AppSettingsActivity.class, DaggerAppComponent.this.appSettingsActivitySubcomponentBuilderProvider);
      mapBuilder.put(IntroActivity.class, DaggerAppComponent.this.introActivitySubcomponentBuilderProvider);
      mapBuilder.put(LanguageActivity.class, DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider);
      // Fragment entries come from this subcomponent's own providers, so intro fragments are
      // injected through the activity injector that owns them.
      mapBuilder.put(IntroFragment.class, introFragmentSubcomponentProvider);
      mapBuilder.put(IntroSlide2Fragment.class, introSlide2FragmentSubcomponentProvider);
      mapBuilder.put(IntroSlide3Fragment.class, introSlide3FragmentSubcomponentProvider);
      mapBuilder.put(IntroSlide4Fragment.class, introSlide4FragmentSubcomponentProvider);
      mapBuilder.put(IntroSlide5Fragment.class, introSlide5FragmentSubcomponentProvider);
      Map injectorMap = mapBuilder.build();
      // No string-keyed bindings exist, so an empty immutable map is passed as the second
      // argument.
      Map stringKeyedInjectorMap = Collections.emptyMap();
      // fragmentList receives a DispatchingAndroidInjector that picks a factory by the exact class
      // of each instance; a class missing from these 33 keys cannot be injected through it.
      activity.fragmentList = DispatchingAndroidInjector_Factory.newInstance(injectorMap, stringKeyedInjectorMap);
    }

    /**
     * Injector for the fifth intro slide; it keeps only the module handed over by its builder.
     */
    public final class IntroSlide5FragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public IntroSlide5FragmentSubcomponentImpl(ApplicationModule module, IntroSlide5Fragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // The cast throws ClassCastException if anything other than an IntroSlide5Fragment is
        // passed in.
        IntroSlide5Fragment fragment = (IntroSlide5Fragment) instance;
        Objects.requireNonNull(module);
        // A new IntroSlide5ViewModel is assigned on each injection, replacing any earlier one on
        // the same fragment.
        fragment.viewModel = new IntroSlide5ViewModel();
      }
    }

    /**
     * Builder returned through introSlide5FragmentSubcomponentProvider; it holds the fragment
     * until build() creates the injector.
     */
    public final class IntroSlide5FragmentSubcomponentBuilder extends IntroSlide5FragmentSubcomponent {
      public ApplicationModule module;
      public IntroSlide5Fragment fragment;

      public IntroSlide5FragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Defaults the module when none was set, which keeps the impl's non-null rule.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Throws IllegalStateException if seedInstance was not called with the fragment first.
        Preconditions.checkBuilderRequirement(fragment, IntroSlide5Fragment.class);
        // The qualified form still creates the nested impl with this builder's enclosing
        // IntroActivitySubcomponentImpl as its outer instance, like the unqualified calls in the
        // other slides.
        return new IntroActivitySubcomponentImpl.IntroSlide5FragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Stores the fragment; null is rejected here with NullPointerException.
       */
      @Override
      public void seedInstance(IntroSlide5Fragment instance) {
        IntroSlide5Fragment introSlide5Fragment = (IntroSlide5Fragment) instance;
        Objects.requireNonNull(introSlide5Fragment);
        fragment = introSlide5Fragment;
      }
    }

    /**
     * Injector for the fourth intro slide; only the module is kept, not the fragment passed in.
     */
    public final class IntroSlide4FragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public IntroSlide4FragmentSubcomponentImpl(ApplicationModule module, IntroSlide4Fragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // The cast fails with ClassCastException for any other fragment type.
        IntroSlide4Fragment fragment = (IntroSlide4Fragment) instance;
        Objects.requireNonNull(module);
        // Each inject builds a fresh IntroSlide4ViewModel with no constructor arguments, so
        // nothing is shared between slide instances.
        fragment.viewModel = new IntroSlide4ViewModel();
      }
    }

    /**
     * Builder for slide four; seedInstance must run before build().
     */
    public final class IntroSlide4FragmentSubcomponentBuilder extends IntroSlide4FragmentSubcomponent {
      public ApplicationModule module;
      public IntroSlide4Fragment fragment;

      public IntroSlide4FragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Without this default the impl would receive a null module and its inject would throw
        // NullPointerException.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Rejects build() on an unseeded builder with IllegalStateException naming
        // IntroSlide4Fragment.
        Preconditions.checkBuilderRequirement(fragment, IntroSlide4Fragment.class);
        return new IntroSlide4FragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Stores the fragment after a null check, so a null fragment fails at seeding time.
       */
      @Override
      public void seedInstance(IntroSlide4Fragment instance) {
        IntroSlide4Fragment introSlide4Fragment = (IntroSlide4Fragment) instance;
        Objects.requireNonNull(introSlide4Fragment);
        fragment = introSlide4Fragment;
      }
    }

    /**
     * Injector for the third intro slide; it follows the same pattern as the other slides with its
     * own view model type.
     */
    public final class IntroSlide3FragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public IntroSlide3FragmentSubcomponentImpl(ApplicationModule module, IntroSlide3Fragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // ClassCastException results if the dispatcher passes an object of another type.
        IntroSlide3Fragment fragment = (IntroSlide3Fragment) instance;
        Objects.requireNonNull(module);
        // A new IntroSlide3ViewModel is assigned per injection.
        fragment.viewModel = new IntroSlide3ViewModel();
      }
    }

    /**
     * Builder for slide three, handed out by introSlide3FragmentSubcomponentProvider.
     */
    public final class IntroSlide3FragmentSubcomponentBuilder extends IntroSlide3FragmentSubcomponent {
      public ApplicationModule module;
      public IntroSlide3Fragment fragment;

      public IntroSlide3FragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Supplies a default module so the impl's module field is never null when built here.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Fails with IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, IntroSlide3Fragment.class);
        return new IntroSlide3FragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Keeps the fragment for build(); a null fragment throws NullPointerException.
       */
      @Override
      public void seedInstance(IntroSlide3Fragment instance) {
        IntroSlide3Fragment introSlide3Fragment = (IntroSlide3Fragment) instance;
        Objects.requireNonNull(introSlide3Fragment);
        fragment = introSlide3Fragment;
      }
    }

    /**
     * Injector for the second intro slide; it keeps just the module.
     */
    public final class IntroSlide2FragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public IntroSlide2FragmentSubcomponentImpl(ApplicationModule module, IntroSlide2Fragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // The cast ties this injector to IntroSlide2Fragment; other types throw
        // ClassCastException.
        IntroSlide2Fragment fragment = (IntroSlide2Fragment) instance;
        Objects.requireNonNull(module);
        // Each injection gives the fragment its own new IntroSlide2ViewModel.
        fragment.viewModel = new IntroSlide2ViewModel();
      }
    }

    /**
     * Builder for slide two; build() requires a prior seedInstance call.
     */
    public final class IntroSlide2FragmentSubcomponentBuilder extends IntroSlide2FragmentSubcomponent {
      public ApplicationModule module;
      public IntroSlide2Fragment fragment;

      public IntroSlide2FragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // A default module is created on demand, so callers never have to supply one.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Throws IllegalStateException when build() runs before the fragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, IntroSlide2Fragment.class);
        return new IntroSlide2FragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Seeds the fragment, rejecting null with NullPointerException.
       */
      @Override
      public void seedInstance(IntroSlide2Fragment instance) {
        IntroSlide2Fragment introSlide2Fragment = (IntroSlide2Fragment) instance;
        Objects.requireNonNull(introSlide2Fragment);
        fragment = introSlide2Fragment;
      }
    }

    /**
     * Injector for the first intro fragment; it keeps the module and discards the fragment
     * argument.
     */
    public final class IntroFragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public IntroFragmentSubcomponentImpl(ApplicationModule module, IntroFragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // The cast throws ClassCastException for anything that is not an IntroFragment.
        IntroFragment fragment = (IntroFragment) instance;
        Objects.requireNonNull(module);
        // IntroFragment shares its presenter type with IntroActivity, but each gets a separate new
        // IntroPresenter.
        fragment.presenter = new IntroPresenter();
      }
    }

    /**
     * Extends IntroFragmentBase, the provider's declared type, so
     * introFragmentSubcomponentProvider can hand out this builder.
     */
    public final class IntroFragmentSubcomponentBuilder extends IntroFragmentBase {
      public ApplicationModule module;
      public IntroFragment fragment;

      public IntroFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Defaults the module here, as every builder with a module field does.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Throws IllegalStateException naming IntroFragment if seedInstance was skipped.
        Preconditions.checkBuilderRequirement(fragment, IntroFragment.class);
        return new IntroFragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Stores the fragment to inject; null fails immediately.
       */
      @Override
      public void seedInstance(IntroFragment instance) {
        IntroFragment introFragment = (IntroFragment) instance;
        Objects.requireNonNull(introFragment);
        fragment = introFragment;
      }
    }
  }

  /**
   * Builder for IntroActivity; each build() creates a new impl and so a new set of five fragment
   * providers.
   */
  public final class IntroActivitySubcomponentBuilder extends IntroActivitySubcomponent {
    public ApplicationModule module;
    public IntroActivity activity;

    public IntroActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // A default ApplicationModule(null) is used when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Refuses to build with IllegalStateException if the activity was never seeded.
      Preconditions.checkBuilderRequirement(activity, IntroActivity.class);
      // Passes null for the third constructor argument, which the impl constructor does not keep.
      return new IntroActivitySubcomponentImpl(module, activity, null);
    }

    /**
     * Stores the activity; null throws NullPointerException here.
     */
    @Override
    public void seedInstance(IntroActivity instance) {
      IntroActivity introActivity = (IntroActivity) instance;
      Objects.requireNonNull(introActivity);
      activity = introActivity;
    }
  }

  /**
   * Injector for AppSettingsActivity; it keeps only the module from its builder.
   */
  public final class AppSettingsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public AppSettingsActivitySubcomponentImpl(ApplicationModule module, AppSettingsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast fails with ClassCastException for any other activity type.
      AppSettingsActivity activity = (AppSettingsActivity) instance;
      Objects.requireNonNull(module);
      // Each inject assigns a fresh PageViewModel as the activity's presenter.
      activity.presenter = new PageViewModel();
    }
  }

  /**
   * Builder for AppSettingsActivity; it must be seeded before build().
   */
  public final class AppSettingsActivitySubcomponentBuilder extends AppSettingsActivitySubcomponent {
    public ApplicationModule module;
    public AppSettingsActivity activity;

    public AppSettingsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when none was supplied.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException follows if the activity was not seeded.
      Preconditions.checkBuilderRequirement(activity, AppSettingsActivity.class);
      return new AppSettingsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity for build().
     */
    @Override
    public void seedInstance(AppSettingsActivity instance) {
      AppSettingsActivity appSettingsActivity = (AppSettingsActivity) instance;
      Objects.requireNonNull(appSettingsActivity);
      activity = appSettingsActivity;
    }
  }

  /**
   * Injector for FreeTripsActivity; only the module is retained.
   */
  public final class FreeTripsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public FreeTripsActivitySubcomponentImpl(ApplicationModule module, FreeTripsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results when a non-FreeTripsActivity is passed.
      FreeTripsActivity activity = (FreeTripsActivity) instance;
      Objects.requireNonNull(module);
      // A new FreeTripsPresenter with no arguments is made on each injection, so it depends on no
      // shared provider.
      activity.presenter = new FreeTripsPresenter();
    }
  }

  /**
   * Builder for FreeTripsActivity; build() requires the activity seeded first.
   */
  public final class FreeTripsActivitySubcomponentBuilder extends FreeTripsActivitySubcomponent {
    public ApplicationModule module;
    public FreeTripsActivity activity;

    public FreeTripsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Falls back to a default module so the impl's null check holds.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException when seedInstance was never called.
      Preconditions.checkBuilderRequirement(activity, FreeTripsActivity.class);
      return new FreeTripsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null is rejected at once.
     */
    @Override
    public void seedInstance(FreeTripsActivity instance) {
      FreeTripsActivity freeTripsActivity = (FreeTripsActivity) instance;
      Objects.requireNonNull(freeTripsActivity);
      activity = freeTripsActivity;
    }
  }

  /**
   * Injector for AddSmartCardsActivity; it keeps the module only.
   */
  public final class AddSmartCardsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public AddSmartCardsActivitySubcomponentImpl(ApplicationModule module, AddSmartCardsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other activity types.
      AddSmartCardsActivity activity = (AddSmartCardsActivity) instance;
      Objects.requireNonNull(module);
      // Each injection gives the activity a new SubscriptionPresenter.
      activity.presenter = new SubscriptionPresenter();
    }
  }

  /**
   * Builder for AddSmartCardsActivity, seeded with the activity before build().
   */
  public final class AddSmartCardsActivitySubcomponentBuilder extends AddSmartCardsActivitySubcomponent {
    public ApplicationModule module;
    public AddSmartCardsActivity activity;

    public AddSmartCardsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // A default module is created when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Fails with IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, AddSmartCardsActivity.class);
      return new AddSmartCardsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after a null check.
     */
    @Override
    public void seedInstance(AddSmartCardsActivity instance) {
      AddSmartCardsActivity addSmartCardsActivity = (AddSmartCardsActivity) instance;
      Objects.requireNonNull(addSmartCardsActivity);
      activity = addSmartCardsActivity;
    }
  }

  /**
   * Injector for SmartCardsActivity; only the module is stored.
   */
  public final class SmartCardsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public SmartCardsActivitySubcomponentImpl(ApplicationModule module, SmartCardsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException is thrown for any instance that is not a SmartCardsActivity.
      SmartCardsActivity activity = (SmartCardsActivity) instance;
      Objects.requireNonNull(module);
      // A fresh DiscountState becomes the presenter on each injection.
      activity.presenter = new DiscountState();
    }
  }

  /**
   * Builder for SmartCardsActivity; build() needs a prior seedInstance.
   */
  public final class SmartCardsActivitySubcomponentBuilder extends SmartCardsActivitySubcomponent {
    public ApplicationModule module;
    public SmartCardsActivity activity;

    public SmartCardsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Supplies the default module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming SmartCardsActivity if unseeded.
      Preconditions.checkBuilderRequirement(activity, SmartCardsActivity.class);
      return new SmartCardsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null throws NullPointerException.
     */
    @Override
    public void seedInstance(SmartCardsActivity instance) {
      SmartCardsActivity smartCardsActivity = (SmartCardsActivity) instance;
      Objects.requireNonNull(smartCardsActivity);
      activity = smartCardsActivity;
    }
  }

  /**
   * Injector for CardRechargeActivity; only the module is kept.
   */
  public final class CardRechargeActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public CardRechargeActivitySubcomponentImpl(ApplicationModule module, CardRechargeActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast rejects other types with ClassCastException.
      CardRechargeActivity activity = (CardRechargeActivity) instance;
      Objects.requireNonNull(module);
      // Assigns a new RechargePresenter per injection, built without shared dependencies.
      activity.presenter = new RechargePresenter();
    }
  }

  /**
   * Builder for CardRechargeActivity; it must be seeded before build().
   */
  public final class CardRechargeActivitySubcomponentBuilder extends CardRechargeActivitySubcomponent {
    public ApplicationModule module;
    public CardRechargeActivity activity;

    public CardRechargeActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates a default module when none was given.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results if build() runs without an activity.
      Preconditions.checkBuilderRequirement(activity, CardRechargeActivity.class);
      return new CardRechargeActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity.
     */
    @Override
    public void seedInstance(CardRechargeActivity instance) {
      CardRechargeActivity cardRechargeActivity = (CardRechargeActivity) instance;
      Objects.requireNonNull(cardRechargeActivity);
      activity = cardRechargeActivity;
    }
  }

  /**
   * Injector for CardRechargeHistoryActivity; it holds only the module.
   */
  public final class CardRechargeHistoryActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public CardRechargeHistoryActivitySubcomponentImpl(ApplicationModule module, CardRechargeHistoryActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for the wrong type.
      CardRechargeHistoryActivity activity = (CardRechargeHistoryActivity) instance;
      Objects.requireNonNull(module);
      // A new CardRechargeHistoryViewModel becomes the presenter each time.
      activity.presenter = new CardRechargeHistoryViewModel();
    }
  }

  /**
   * Builder for CardRechargeHistoryActivity; seeding must come first.
   */
  public final class CardRechargeHistoryActivitySubcomponentBuilder extends CardRechargeHistoryActivitySubcomponent {
    public ApplicationModule module;
    public CardRechargeHistoryActivity activity;

    public CardRechargeHistoryActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when none was supplied.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, CardRechargeHistoryActivity.class);
      return new CardRechargeHistoryActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null fails here.
     */
    @Override
    public void seedInstance(CardRechargeHistoryActivity instance) {
      CardRechargeHistoryActivity cardRechargeHistoryActivity = (CardRechargeHistoryActivity) instance;
      Objects.requireNonNull(cardRechargeHistoryActivity);
      activity = cardRechargeHistoryActivity;
    }
  }

  /**
   * Injector for WalletActivity; unlike most activities, it fills a field named viewModel rather
   * than presenter.
   */
  public final class WalletActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public WalletActivitySubcomponentImpl(ApplicationModule module, WalletActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results for any non-WalletActivity.
      WalletActivity activity = (WalletActivity) instance;
      Objects.requireNonNull(module);
      // Each injection creates a new WalletViewModel.
      activity.viewModel = new WalletViewModel();
    }
  }

  /**
   * Builder for WalletActivity; build() needs the activity seeded.
   */
  public final class WalletActivitySubcomponentBuilder extends WalletActivitySubcomponent {
    public ApplicationModule module;
    public WalletActivity activity;

    public WalletActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // A default module is made when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, WalletActivity.class);
      return new WalletActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after rejecting null.
     */
    @Override
    public void seedInstance(WalletActivity instance) {
      WalletActivity walletActivity = (WalletActivity) instance;
      Objects.requireNonNull(walletActivity);
      activity = walletActivity;
    }
  }

  /**
   * Injector for ProfileActivity; it keeps the module only.
   */
  public final class ProfileActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public ProfileActivitySubcomponentImpl(ApplicationModule module, ProfileActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      ProfileActivity activity = (ProfileActivity) instance;
      Objects.requireNonNull(module);
      // Profile and Register use the same presenter type, but each injection makes its own
      // AccountViewModel, so the two never share one.
      activity.presenter = new AccountViewModel();
    }
  }

  /**
   * Builder for ProfileActivity; it must be seeded before build().
   */
  public final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent {
    public ApplicationModule module;
    public ProfileActivity activity;

    public ProfileActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results for an unseeded builder.
      Preconditions.checkBuilderRequirement(activity, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null throws NullPointerException.
     */
    @Override
    public void seedInstance(ProfileActivity instance) {
      ProfileActivity profileActivity = (ProfileActivity) instance;
      Objects.requireNonNull(profileActivity);
      activity = profileActivity;
    }
  }

  /**
   * Injector for RegisterActivity; only the module is retained.
   */
  public final class RegisterActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public RegisterActivitySubcomponentImpl(ApplicationModule module, RegisterActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException is thrown if the instance is not a RegisterActivity.
      RegisterActivity activity = (RegisterActivity) instance;
      Objects.requireNonNull(module);
      // A fresh AccountViewModel per injection, separate from any ProfileActivity's instance.
      activity.presenter = new AccountViewModel();
    }
  }

  /**
   * Builder for RegisterActivity; seeding must precede build().
   */
  public final class RegisterActivitySubcomponentBuilder extends RegisterActivitySubcomponent {
    public ApplicationModule module;
    public RegisterActivity activity;

    public RegisterActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when none was provided.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming RegisterActivity if unseeded.
      Preconditions.checkBuilderRequirement(activity, RegisterActivity.class);
      return new RegisterActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and keeps the activity.
     */
    @Override
    public void seedInstance(RegisterActivity instance) {
      RegisterActivity registerActivity = (RegisterActivity) instance;
      Objects.requireNonNull(registerActivity);
      activity = registerActivity;
    }
  }

  /**
   * Injector for ForgetPasswordActivity; its target field is resetViewModel rather than presenter.
   */
  public final class ForgetPasswordActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public ForgetPasswordActivitySubcomponentImpl(ApplicationModule module, ForgetPasswordActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other activity types.
      ForgetPasswordActivity activity = (ForgetPasswordActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new ResetPasswordViewModel.
      activity.resetViewModel = new ResetPasswordViewModel();
    }
  }

  /**
   * Builder for ForgetPasswordActivity; build() requires prior seeding.
   */
  public final class ForgetPasswordActivitySubcomponentBuilder extends ForgetPasswordActivitySubcomponent {
    public ApplicationModule module;
    public ForgetPasswordActivity activity;

    public ForgetPasswordActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // A default module is created when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, ForgetPasswordActivity.class);
      return new ForgetPasswordActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null fails at once.
     */
    @Override
    public void seedInstance(ForgetPasswordActivity instance) {
      ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) instance;
      Objects.requireNonNull(forgetPasswordActivity);
      activity = forgetPasswordActivity;
    }
  }

  /**
   * Injector for LoginActivity; it keeps only the module.
   */
  public final class LoginActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public LoginActivitySubcomponentImpl(ApplicationModule module, LoginActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results for any instance that is not a LoginActivity.
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(module);
      // A new SocialLoginViewModel is made on each injection.
      activity.presenter = new SocialLoginViewModel();
    }
  }

  /**
   * Builder for LoginActivity; it must be seeded first.
   */
  public final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent {
    public ApplicationModule module;
    public LoginActivity activity;

    public LoginActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Falls back to a default module.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(activity, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after a null check.
     */
    @Override
    public void seedInstance(LoginActivity instance) {
      LoginActivity loginActivity = (LoginActivity) instance;
      Objects.requireNonNull(loginActivity);
      activity = loginActivity;
    }
  }

  /**
   * Injector for FavoritesActivity; only the module is stored.
   */
  public final class FavoritesActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public FavoritesActivitySubcomponentImpl(ApplicationModule module, FavoritesActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for the wrong type.
      FavoritesActivity activity = (FavoritesActivity) instance;
      Objects.requireNonNull(module);
      // A new FavoritesPresenter is assigned per injection.
      activity.presenter = new FavoritesPresenter();
    }
  }

  /**
   * Builder for FavoritesActivity; seeding is required before build().
   */
  public final class FavoritesActivitySubcomponentBuilder extends FavoritesActivitySubcomponent {
    public ApplicationModule module;
    public FavoritesActivity activity;

    public FavoritesActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when none was provided.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results when unseeded.
      Preconditions.checkBuilderRequirement(activity, FavoritesActivity.class);
      return new FavoritesActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null is rejected.
     */
    @Override
    public void seedInstance(FavoritesActivity instance) {
      FavoritesActivity favoritesActivity = (FavoritesActivity) instance;
      Objects.requireNonNull(favoritesActivity);
      activity = favoritesActivity;
    }
  }

  /**
   * Injector for HistoryActivity; only the module is kept.
   */
  public final class HistoryActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public HistoryActivitySubcomponentImpl(ApplicationModule module, HistoryActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException is thrown for other types.
      HistoryActivity activity = (HistoryActivity) instance;
      Objects.requireNonNull(module);
      // Each injection makes a new HistoryPresenter.
      activity.presenter = new HistoryPresenter();
    }
  }

  /**
   * Builder for HistoryActivity; it must be seeded before build().
   */
  public final class HistoryActivitySubcomponentBuilder extends HistoryActivitySubcomponent {
    public ApplicationModule module;
    public HistoryActivity activity;

    public HistoryActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, HistoryActivity.class);
      return new HistoryActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity.
     */
    @Override
    public void seedInstance(HistoryActivity instance) {
      HistoryActivity historyActivity = (HistoryActivity) instance;
      Objects.requireNonNull(historyActivity);
      activity = historyActivity;
    }
  }

  /**
   * Injector for AboutUsActivity; it keeps only the module.
   */
  public final class AboutUsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public AboutUsActivitySubcomponentImpl(ApplicationModule module, AboutUsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      AboutUsActivity activity = (AboutUsActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new StaticContentLoader as the presenter.
      activity.presenter = new StaticContentLoader();
    }
  }

  /**
   * Builder for AboutUsActivity; build() requires prior seeding.
   */
  public final class AboutUsActivitySubcomponentBuilder extends AboutUsActivitySubcomponent {
    public ApplicationModule module;
    public AboutUsActivity activity;

    public AboutUsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates a default module when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results if seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, AboutUsActivity.class);
      return new AboutUsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null throws NullPointerException.
     */
    @Override
    public void seedInstance(AboutUsActivity instance) {
      AboutUsActivity aboutUsActivity = (AboutUsActivity) instance;
      Objects.requireNonNull(aboutUsActivity);
      activity = aboutUsActivity;
    }
  }

  /**
   * Injector for ContactUsActivity; it writes to a viewModel field.
   */
  public final class ContactUsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public ContactUsActivitySubcomponentImpl(ApplicationModule module, ContactUsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results for any non-ContactUsActivity.
      ContactUsActivity activity = (ContactUsActivity) instance;
      Objects.requireNonNull(module);
      // A new ContactUsViewModel is made per injection.
      activity.viewModel = new ContactUsViewModel();
    }
  }

  /**
   * Builder for ContactUsActivity; seeding must come first.
   */
  public final class ContactUsActivitySubcomponentBuilder extends ContactUsActivitySubcomponent {
    public ApplicationModule module;
    public ContactUsActivity activity;

    public ContactUsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Supplies the default module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if unseeded.
      Preconditions.checkBuilderRequirement(activity, ContactUsActivity.class);
      return new ContactUsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after a null check.
     */
    @Override
    public void seedInstance(ContactUsActivity instance) {
      ContactUsActivity contactUsActivity = (ContactUsActivity) instance;
      Objects.requireNonNull(contactUsActivity);
      activity = contactUsActivity;
    }
  }

  /**
   * Injector for TermsActivity; only the module is retained.
   */
  public final class TermsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public TermsActivitySubcomponentImpl(ApplicationModule module, TermsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      TermsActivity activity = (TermsActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new TermsViewModel.
      activity.presenter = new TermsViewModel();
    }
  }

  /**
   * Builder for TermsActivity; build() needs the activity seeded.
   */
  public final class TermsActivitySubcomponentBuilder extends TermsActivitySubcomponent {
    public ApplicationModule module;
    public TermsActivity activity;

    public TermsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when none was given.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results for an unseeded builder.
      Preconditions.checkBuilderRequirement(activity, TermsActivity.class);
      return new TermsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null fails here.
     */
    @Override
    public void seedInstance(TermsActivity instance) {
      TermsActivity termsActivity = (TermsActivity) instance;
      Objects.requireNonNull(termsActivity);
      activity = termsActivity;
    }
  }

  /**
   * Injector for BookingActivity; its target field is viewModel3.
   */
  public final class BookingActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public BookingActivitySubcomponentImpl(ApplicationModule module, BookingActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException is thrown if the instance is not a BookingActivity.
      BookingActivity activity = (BookingActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new BookingActivity2 object to viewModel3.
      activity.viewModel3 = new BookingActivity2();
    }
  }

  /**
   * Builder for BookingActivity; it must be seeded before build().
   */
  public final class BookingActivitySubcomponentBuilder extends BookingActivitySubcomponent {
    public ApplicationModule module;
    public BookingActivity activity;

    public BookingActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming BookingActivity if unseeded.
      Preconditions.checkBuilderRequirement(activity, BookingActivity.class);
      return new BookingActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity.
     */
    @Override
    public void seedInstance(BookingActivity instance) {
      BookingActivity bookingActivity = (BookingActivity) instance;
      Objects.requireNonNull(bookingActivity);
      activity = bookingActivity;
    }
  }

  /**
   * Injector for BookingSuccessActivity; it fills a viewModel field.
   */
  public final class BookingSuccessActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public BookingSuccessActivitySubcomponentImpl(ApplicationModule module, BookingSuccessActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      BookingSuccessActivity activity = (BookingSuccessActivity) instance;
      Objects.requireNonNull(module);
      // A new BookingSuccessViewModel is made on each injection.
      activity.viewModel = new BookingSuccessViewModel();
    }
  }

  /**
   * Builder for BookingSuccessActivity; seeding is required first.
   */
  public final class BookingSuccessActivitySubcomponentBuilder extends BookingSuccessActivitySubcomponent {
    public ApplicationModule module;
    public BookingSuccessActivity activity;

    public BookingSuccessActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, BookingSuccessActivity.class);
      return new BookingSuccessActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null is rejected.
     */
    @Override
    public void seedInstance(BookingSuccessActivity instance) {
      BookingSuccessActivity bookingSuccessActivity = (BookingSuccessActivity) instance;
      Objects.requireNonNull(bookingSuccessActivity);
      activity = bookingSuccessActivity;
    }
  }

  /**
   * Injector for ChoosePaymentActivity; only the module is kept.
   */
  public final class ChoosePaymentActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public ChoosePaymentActivitySubcomponentImpl(ApplicationModule module, ChoosePaymentActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results for the wrong type.
      ChoosePaymentActivity activity = (ChoosePaymentActivity) instance;
      Objects.requireNonNull(module);
      // Each injection creates a new ProcessPaymentPresenter with no arguments, so it does not
      // receive the shared PaymentService.
      activity.presenter = new ProcessPaymentPresenter();
    }
  }

  /**
   * Builder for ChoosePaymentActivity; build() requires prior seeding.
   */
  public final class ChoosePaymentActivitySubcomponentBuilder extends ChoosePaymentActivitySubcomponent {
    public ApplicationModule module;
    public ChoosePaymentActivity activity;

    public ChoosePaymentActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // A default module is created when none was provided.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if unseeded.
      Preconditions.checkBuilderRequirement(activity, ChoosePaymentActivity.class);
      return new ChoosePaymentActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after a null check.
     */
    @Override
    public void seedInstance(ChoosePaymentActivity instance) {
      ChoosePaymentActivity choosePaymentActivity = (ChoosePaymentActivity) instance;
      Objects.requireNonNull(choosePaymentActivity);
      activity = choosePaymentActivity;
    }
  }

  /**
   * Injector for CompleteUserInfoActivity; it holds only the module.
   */
  public final class CompleteUserInfoActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public CompleteUserInfoActivitySubcomponentImpl(ApplicationModule module, CompleteUserInfoActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      CompleteUserInfoActivity activity = (CompleteUserInfoActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new AuthViewModel as the presenter.
      activity.presenter = new AuthViewModel();
    }
  }

  /**
   * Builder for CompleteUserInfoActivity; seeding must precede build().
   */
  public final class CompleteUserInfoActivitySubcomponentBuilder extends CompleteUserInfoActivitySubcomponent {
    public ApplicationModule module;
    public CompleteUserInfoActivity activity;

    public CompleteUserInfoActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results when seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, CompleteUserInfoActivity.class);
      return new CompleteUserInfoActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null throws NullPointerException.
     */
    @Override
    public void seedInstance(CompleteUserInfoActivity instance) {
      CompleteUserInfoActivity completeUserInfoActivity = (CompleteUserInfoActivity) instance;
      Objects.requireNonNull(completeUserInfoActivity);
      activity = completeUserInfoActivity;
    }
  }

  /**
   * Injector for BookingSummaryActivity; only the module is retained.
   */
  public final class BookingSummaryActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public BookingSummaryActivitySubcomponentImpl(ApplicationModule module, BookingSummaryActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException results for any non-BookingSummaryActivity.
      BookingSummaryActivity activity = (BookingSummaryActivity) instance;
      Objects.requireNonNull(module);
      // A new BindingComponent becomes the presenter on each injection.
      activity.presenter = new BindingComponent();
    }
  }

  /**
   * Builder for BookingSummaryActivity; it must be seeded first.
   */
  public final class BookingSummaryActivitySubcomponentBuilder extends BookingSummaryActivitySubcomponent {
    public ApplicationModule module;
    public BookingSummaryActivity activity;

    public BookingSummaryActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when none was supplied.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, BookingSummaryActivity.class);
      return new BookingSummaryActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity.
     */
    @Override
    public void seedInstance(BookingSummaryActivity instance) {
      BookingSummaryActivity bookingSummaryActivity = (BookingSummaryActivity) instance;
      Objects.requireNonNull(bookingSummaryActivity);
      activity = bookingSummaryActivity;
    }
  }

  /**
   * Injector for TripDetailsActivity; it fills a viewModel field.
   */
  public final class TripDetailsActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public TripDetailsActivitySubcomponentImpl(ApplicationModule module, TripDetailsActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for other types.
      TripDetailsActivity activity = (TripDetailsActivity) instance;
      Objects.requireNonNull(module);
      // Each injection assigns a new ProfileViewModel to the activity's viewModel field.
      activity.viewModel = new ProfileViewModel();
    }
  }

  /**
   * Builder for TripDetailsActivity; build() requires the activity seeded.
   */
  public final class TripDetailsActivitySubcomponentBuilder extends TripDetailsActivitySubcomponent {
    public ApplicationModule module;
    public TripDetailsActivity activity;

    public TripDetailsActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates a default module when none was set.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results for an unseeded builder.
      Preconditions.checkBuilderRequirement(activity, TripDetailsActivity.class);
      return new TripDetailsActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null is rejected.
     */
    @Override
    public void seedInstance(TripDetailsActivity instance) {
      TripDetailsActivity tripDetailsActivity = (TripDetailsActivity) instance;
      Objects.requireNonNull(tripDetailsActivity);
      activity = tripDetailsActivity;
    }
  }

  /**
   * Injector for ChooseSeatActivity; only the module is kept.
   */
  public final class ChooseSeatActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public ChooseSeatActivitySubcomponentImpl(ApplicationModule module, ChooseSeatActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // ClassCastException is thrown for other types.
      ChooseSeatActivity activity = (ChooseSeatActivity) instance;
      Objects.requireNonNull(module);
      // A new SeatSelectViewModel is made per injection.
      activity.viewModel = new SeatSelectViewModel();
    }
  }

  /**
   * Builder for ChooseSeatActivity; it must be seeded before build().
   */
  public final class ChooseSeatActivitySubcomponentBuilder extends ChooseSeatActivitySubcomponent {
    public ApplicationModule module;
    public ChooseSeatActivity activity;

    public ChooseSeatActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Defaults the module when missing.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming ChooseSeatActivity if unseeded.
      Preconditions.checkBuilderRequirement(activity, ChooseSeatActivity.class);
      return new ChooseSeatActivitySubcomponentImpl(module, activity);
    }

    /**
     * Keeps the activity after a null check.
     */
    @Override
    public void seedInstance(ChooseSeatActivity instance) {
      ChooseSeatActivity chooseSeatActivity = (ChooseSeatActivity) instance;
      Objects.requireNonNull(chooseSeatActivity);
      activity = chooseSeatActivity;
    }
  }

  /**
   * Injector for SearchResultActivity; besides its view model it creates module-backed objects
   * during inject.
   */
  public final class SearchResultActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public SearchResultActivitySubcomponentImpl(ApplicationModule module, SearchResultActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for the wrong type.
      SearchResultActivity activity = (SearchResultActivity) instance;
      Objects.requireNonNull(module);
      // A new TripSearchViewModel is assigned before the module-backed objects below are created.
      activity.viewModel = new TripSearchViewModel();
      Objects.requireNonNull(module);
      // The module's list and adapter are built here but not kept.
      new ArrayList<>();
      new RecyclerView.RecycledViewPool();
    }
  }

  /**
   * Builder for SearchResultActivity; seeding must come first.
   */
  public final class SearchResultActivitySubcomponentBuilder extends SearchResultActivitySubcomponent {
    public ApplicationModule module;
    public SearchResultActivity activity;

    public SearchResultActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when none was given.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // IllegalStateException results if no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, SearchResultActivity.class);
      return new SearchResultActivitySubcomponentImpl(module, activity);
    }

    /**
     * Stores the activity; null fails immediately.
     */
    @Override
    public void seedInstance(SearchResultActivity instance) {
      SearchResultActivity searchResultActivity = (SearchResultActivity) instance;
      Objects.requireNonNull(searchResultActivity);
      activity = searchResultActivity;
    }
  }

  /**
   * Injector for MainActivity and parent of the home, bookings and settings fragment
   * subcomponents; it keeps no module, so its inject has no module null check.
   */
  public final class MainActivitySubcomponentImpl implements AndroidInjector {
    /**
     * Field initialisers run before the constructor body, so the three fragment providers exist as
     * soon as the impl is created, each bound to this instance.
     */
    public javax.inject.Provider<HomeBaseFragment> homeFragmentSubcomponentProvider = new AboutUsSubcomponentProvider(this);
    public javax.inject.Provider<BookingsBaseFragment> bookingsFragmentSubcomponentProvider = new AppSettingsProvider(this);
    public javax.inject.Provider<SettingsViewBase> settingsFragmentSubcomponentProvider = new BookingSuccessHolderProvider(this);

    /**
     * Neither argument is stored; only the three providers initialised above remain on the
     * instance.
     */
    public MainActivitySubcomponentImpl(MainActivity activity, FreeTripsProviderFactory marker) {}

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for any instance that is not a MainActivity.
      MainActivity activity = (MainActivity) instance;
      activity.presenter = new BookingViewModel();
      // Presized to 31: the 28 activity builders plus the home, bookings and settings fragment
      // builders.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(31);
      // Activity entries reuse the outer component's shared providers, exactly as in the top-level
      // map.
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      mapBuilder.put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider);
      mapBuilder.put(ChooseSeatActivity.class, DaggerAppComponent.this.chooseSeatActivitySubcomponentBuilderProvider);
      mapBuilder.put(TripDetailsActivity.class, DaggerAppComponent.this.tripDetailsActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingSummaryActivity.class, DaggerAppComponent.this.bookingSummaryActivitySubcomponentBuilderProvider);
      mapBuilder.put(CompleteUserInfoActivity.class, DaggerAppComponent.this.completeUserInfoActivitySubcomponentBuilderProvider);
      mapBuilder.put(ChoosePaymentActivity.class, DaggerAppComponent.this.choosePaymentActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingSuccessActivity.class, DaggerAppComponent.this.bookingSuccessActivitySubcomponentBuilderProvider);
      mapBuilder.put(BookingActivity.class, DaggerAppComponent.this.bookingActivitySubcomponentBuilderProvider);
      mapBuilder.put(TermsActivity.class, DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider);
      mapBuilder.put(ContactUsActivity.class, DaggerAppComponent.this.contactUsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AboutUsActivity.class, DaggerAppComponent.this.aboutUsActivitySubcomponentBuilderProvider);
      mapBuilder.put(HistoryActivity.class, DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider);
      mapBuilder.put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentBuilderProvider);
      mapBuilder.put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      mapBuilder.put(ForgetPasswordActivity.class, DaggerAppComponent.this.forgetPasswordActivitySubcomponentBuilderProvider);
      mapBuilder.put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentBuilderProvider);
      mapBuilder.put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      mapBuilder.put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentBuilderProvider);
      mapBuilder.put(CardRechargeHistoryActivity.class, DaggerAppComponent.this.cardRechargeHistoryActivitySubcomponentBuilderProvider);
      mapBuilder.put(CardRechargeActivity.class, DaggerAppComponent.this.cardRechargeActivitySubcomponentBuilderProvider);
      mapBuilder.put(SmartCardsActivity.class, DaggerAppComponent.this.smartCardsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AddSmartCardsActivity.class, DaggerAppComponent.this.addSmartCardsActivitySubcomponentBuilderProvider);
      mapBuilder.put(FreeTripsActivity.class, DaggerAppComponent.this.freeTripsActivitySubcomponentBuilderProvider);
      mapBuilder.put(AppSettingsActivity.class, DaggerAppComponent.this.appSettingsActivitySubcomponentBuilderProvider);
      mapBuilder.put(IntroActivity.class, DaggerAppComponent.this.introActivitySubcomponentBuilderProvider);
      mapBuilder.put(LanguageActivity.class, DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider);
      // Fragment entries come from this impl's own providers, so these fragments are injected
      // through the MainActivity injector that created them.
      mapBuilder.put(HomeFragment.class, homeFragmentSubcomponentProvider);
      mapBuilder.put(BookingsFragment.class, bookingsFragmentSubcomponentProvider);
      mapBuilder.put(SettingsFragment.class, settingsFragmentSubcomponentProvider);
      Map injectorMap = mapBuilder.build();
      // No string-keyed bindings exist, so an empty map is supplied.
      Map stringKeyedInjectorMap = Collections.emptyMap();
      // The dispatcher is stored in fragmentHistory; it can inject only instances whose exact
      // class is one of the 31 keys.
      activity.fragmentHistory = DispatchingAndroidInjector_Factory.newInstance(injectorMap, stringKeyedInjectorMap);
    }

    /**
     * Injector for SettingsFragment inside the main activity's scope; only the module is kept.
     */
    public final class SettingsFragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public SettingsFragmentSubcomponentImpl(ApplicationModule module, SettingsFragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // ClassCastException results for any non-SettingsFragment.
        SettingsFragment fragment = (SettingsFragment) instance;
        Objects.requireNonNull(module);
        // Each injection assigns a new SettingsViewModel.
        fragment.viewModel = new SettingsViewModel();
      }
    }

    /**
     * Extends SettingsViewBase, the declared type of settingsFragmentSubcomponentProvider, so that
     * provider can return this builder.
     */
    public final class SettingsFragmentSubcomponentBuilder extends SettingsViewBase {
      public ApplicationModule module;
      public SettingsFragment fragment;

      public SettingsFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Defaults the module when none was supplied.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Stores the fragment; null is rejected with NullPointerException.
       */
      @Override
      public void seedInstance(SettingsFragment instance) {
        SettingsFragment settingsFragment = (SettingsFragment) instance;
        Objects.requireNonNull(settingsFragment);
        fragment = settingsFragment;
      }
    }

    /**
     * Injector for BookingsFragment; its target field is viewModel5.
     */
    public final class BookingsFragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public BookingsFragmentSubcomponentImpl(ApplicationModule module, BookingsFragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // The cast throws ClassCastException for other types.
        BookingsFragment fragment = (BookingsFragment) instance;
        Objects.requireNonNull(module);
        // A new BookingsViewModel is assigned on each injection.
        fragment.viewModel5 = new BookingsViewModel();
      }
    }

    /**
     * Extends BookingsBaseFragment, the type that bookingsFragmentSubcomponentProvider is declared
     * with.
     */
    public final class BookingsFragmentSubcomponentBuilder extends BookingsBaseFragment {
      public ApplicationModule module;
      public BookingsFragment fragment;

      public BookingsFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Creates the default module when missing.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // IllegalStateException results if build() runs before seeding.
        Preconditions.checkBuilderRequirement(fragment, BookingsFragment.class);
        // The qualified name still binds the nested impl to this builder's enclosing
        // MainActivitySubcomponentImpl.
        return new MainActivitySubcomponentImpl.BookingsFragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Stores the fragment after a null check.
       */
      @Override
      public void seedInstance(BookingsFragment instance) {
        BookingsFragment bookingsFragment = (BookingsFragment) instance;
        Objects.requireNonNull(bookingsFragment);
        fragment = bookingsFragment;
      }
    }

    /**
     * Injector for HomeFragment; it keeps only the module.
     */
    public final class HomeFragmentSubcomponentImpl implements AndroidInjector {
      public final ApplicationModule module;

      public HomeFragmentSubcomponentImpl(ApplicationModule module, HomeFragment fragment) {
        this.module = module;
      }

      @Override
      public void inject(Object instance) {
        // ClassCastException results for any non-HomeFragment.
        HomeFragment fragment = (HomeFragment) instance;
        Objects.requireNonNull(module);
        // Each injection assigns a new HomeViewModel as the presenter.
        fragment.presenter = new HomeViewModel();
      }
    }

    /**
     * Extends HomeBaseFragment, the type of homeFragmentSubcomponentProvider, so the provider can
     * hand out this builder.
     */
    public final class HomeFragmentSubcomponentBuilder extends HomeBaseFragment {
      public ApplicationModule module;
      public HomeFragment fragment;

      public HomeFragmentSubcomponentBuilder() {}

      @Override
      public AndroidInjector build() {
        // Defaults the module when none was given.
        if (module == null) {
          module = new ApplicationModule(null);
        }
        // Throws IllegalStateException naming HomeFragment if unseeded.
        Preconditions.checkBuilderRequirement(fragment, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(module, fragment);
      }

      /**
       * Keeps the fragment; null fails here.
       */
      @Override
      public void seedInstance(HomeFragment instance) {
        HomeFragment homeFragment = (HomeFragment) instance;
        Objects.requireNonNull(homeFragment);
        fragment = homeFragment;
      }
    }
  }

  /**
   * Builder for MainActivity; it has no module field, so build() checks only that the activity was
   * seeded.
   */
  public final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent {
    public MainActivity activity;

    public MainActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      // Each build() creates a new impl and so a fresh trio of fragment providers.
      return new MainActivitySubcomponentImpl(activity, null);
    }

    /**
     * Stores the activity; null throws NullPointerException.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      MainActivity mainActivity = (MainActivity) instance;
      Objects.requireNonNull(mainActivity);
      activity = mainActivity;
    }
  }

  /**
   * Injector for SplashActivity; of the injectors shown, it is the only one that reads a scoped
   * application value.
   */
  public final class SplashActivitySubcomponentImpl implements AndroidInjector {
    public final ApplicationModule module;

    public SplashActivitySubcomponentImpl(ApplicationModule module, SplashActivity activity) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for the wrong type.
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(module);
      // A new SplashViewModel is assigned on each injection.
      activity.presenter = new SplashViewModel();
      // The explicit outer reference reaches the component's shared-preferences provider; the
      // first get() anywhere creates the SharedPreferences value, and later calls reuse it.
      DaggerAppComponent component = DaggerAppComponent.this;
      // Each injection wraps the one shared SharedPreferences in a new PreferencesHolder, so
      // holders differ but the underlying preferences are shared.
      activity.dataHelper = new PreferencesHolder(component.sharedPreferencesProvider.get());
    }
  }

  /**
   * Builder for SplashActivity; it must be seeded before build().
   */
  public final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent {
    public ApplicationModule module;
    public SplashActivity activity;

    public SplashActivitySubcomponentBuilder() {}

    @Override
    public AndroidInjector build() {
      // Creates the default module when none was supplied.
      if (module == null) {
        module = new ApplicationModule(null);
      }
      // Throws IllegalStateException naming SplashActivity if unseeded.
      Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(module, activity);
    }

    /**
     * Null-checks and stores the activity for build().
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      SplashActivity splashActivity = (SplashActivity) instance;
      Objects.requireNonNull(splashActivity);
      activity = splashActivity;
    }
  }
}
