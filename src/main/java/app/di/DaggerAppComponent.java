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

import app.appsettings.PageViewModel;
import app.biometric.SocialLoginViewModel;
import app.booking.BookingActivity2;
import app.bookings.BookingsFragment;
import app.bookings.BookingsFragmentSubcomponent;
import app.bookings.BookingsRepository;
import app.bookings.BookingsViewModel;
import app.bookingsuccess.BookingSuccessViewModel;
import app.completeuserinfo.AuthViewModel;
import app.contactus.ContactUsViewModel;
import app.content.StaticContentLoader;
import app.favorites.FavoritesPresenter;
import app.freetrips.FreeTripsPresenter;
import app.history.HistoryPresenter;
import app.home.HomeFragment;
import app.home.HomeFragmentSubcomponent;
import app.home.HomeViewModel;
import app.language.LanguageViewModel;
import app.profile.AccountViewModel;
import app.recharge.RechargePresenter;
import app.resetpassword.ResetPasswordViewModel;
import app.seatmap.controller.SeatSelectViewModel;
import app.settings.SettingsFragment;
import app.settings.SettingsFragmentSubcomponent;
import app.settings.SettingsViewModel;
import app.smartcards.DiscountState;
import app.splash.SplashViewModel;
import app.subscription.SubscriptionPresenter;
import app.summary.BindingComponent;
import app.support.PreferencesHolder;
import app.terms.TermsViewModel;
import app.tripdetails.ProfileViewModel;
import app.ui.intro.IntroPresenter;
import app.ui.intro.IntroFragment;
import app.ui.intro.slide1.IntroFragmentSubcomponent;
import app.ui.intro.slide1.IntroFragmentViewModel;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * Component that holds the app-wide bindings and one nested subcomponent type per injectable
 * screen. Each screen type is a pair: a builder that receives the instance through c() and
 * produces an injector through b(), and an implementation whose a() assigns that screen's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once in the constructor and read by context() and by every factory method below.
   */
  public javax.inject.Provider<Context> contextProvider;

  /**
   * Built from okHttpClientProvider and read by the repository factory.
   */
  public javax.inject.Provider<oh.e0_2> retrofitProvider;

  /**
   * Consumed by the HTTP client source, which receives this same wrapped value.
   */
  public javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Built from the wrapped interceptor source; retrofit is built from this wrapped value.
   */
  public javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The builder providers below are all created in the constructor with this component as their
   * argument, and are collected into the injector maps.
   */
  public javax.inject.Provider<SplashActivitySubcomponent>
      splashActivitySubcomponentBuilderProvider;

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
   * Read only by splash injection in the shown code.
   */
  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the factory that the constructor casts it to.
   */
  public javax.inject.Provider<Repository> repositoryProvider;

  /**
   * Shared by bookingsRepository, paymentService, userViewModel and apiViewModel.
   */
  public javax.inject.Provider<ApiHelper> apiHelperProvider;

  /**
   * The order of the steps below is load-bearing: each network source takes the one built just
   * before it as its argument. The header interceptor feeds the HTTP client, the client feeds
   * retrofit, retrofit feeds the repository factory, and that factory feeds the API helper. Moving
   * a step above its input would hand the next constructor a field that is still null.
   */
  public DaggerAppComponent(ApplicationModule applicationModuleParam, FreeTripsProviderFactory marker) {
    // Scoped providers are wrapped once in a we.a so their value is created a single time.
    javax.inject.Provider contextSource = new AppContextProvider(applicationModuleParam, 0);
    Object uninitialized = we.a.c;
    // The instanceof test leaves an already-wrapped source as it is, so a value is never wrapped
    // twice.
    contextProvider = !(contextSource instanceof we.a) ? new we.a<>(contextSource) : contextSource;
    // Must exist before the HTTP client source, which takes it as its argument.
    javax.inject.Provider headerInterceptorSource = new HeaderInterceptorProvider(applicationModuleParam);
    if (!(headerInterceptorSource instanceof we.a)) {
      headerInterceptorSource = new we.a<>(headerInterceptorSource);
    }
    headerInterceptorProvider = headerInterceptorSource;
    // The wrapped interceptor source is passed on, not the raw one, so the client is built against
    // the same wrapper that headerInterceptorProvider holds. The trailing 1 here and the 2 on the
    // retrofit line are the only difference between the two NetworkModuleProvider calls, so
    // swapping them swaps which value each field yields.
    javax.inject.Provider okHttpClientSource = new NetworkModuleProvider(applicationModuleParam, headerInterceptorSource, 1);
    if (!(okHttpClientSource instanceof we.a)) {
      okHttpClientSource = new we.a<>(okHttpClientSource);
    }
    okHttpClientProvider = okHttpClientSource;
    // Retrofit is built from okHttpClientSource after that local has been replaced by its wrapper,
    // so retrofit and okHttpClientProvider share one wrapper.
    javax.inject.Provider retrofitSource = new NetworkModuleProvider(applicationModuleParam, okHttpClientSource, 2);
    retrofitProvider = !(retrofitSource instanceof we.a) ? new we.a<>(retrofitSource) : retrofitSource;
    // This is the same class that produced the context source, with the same module and a
    // different trailing argument; that argument alone separates the shared-preferences binding
    // from the context binding.
    javax.inject.Provider sharedPreferencesSource = new AppContextProvider(applicationModuleParam, 1);
    sharedPreferencesProvider = !(sharedPreferencesSource instanceof we.a) ? new we.a<>(sharedPreferencesSource) : sharedPreferencesSource;
    // Each builder provider keeps a reference to this component. They are created after the
    // preference and network fields are set, and splash injection later reads
    // sharedPreferencesProvider back through that reference.
    splashActivitySubcomponentBuilderProvider = new FreeTripsProviderFactory(this);
    mainActivitySubcomponentBuilderProvider = new MainActivitySubcomponentProvider(this);
    searchResultActivitySubcomponentBuilderProvider = new SearchResultActivitySubcomponentProvider(this);
    chooseSeatActivitySubcomponentBuilderProvider = new ChooseSeatActivitySubcomponentProvider(this);
    tripDetailsActivitySubcomponentBuilderProvider = new TripDetailsActivitySubcomponentProvider(this);
    bookingSummaryActivitySubcomponentBuilderProvider = new BookingSummaryActivitySubcomponentProvider(this);
    completeUserInfoActivitySubcomponentBuilderProvider = new CompleteUserInfoActivitySubcomponentProvider(this);
    choosePaymentActivitySubcomponentBuilderProvider = new ChoosePaymentActivitySubcomponentProvider(this);
    bookingSuccessActivitySubcomponentBuilderProvider = new BookingSuccessActivitySubcomponentProvider(this);
    bookingActivitySubcomponentBuilderProvider = new BookingActivitySubcomponentProvider(this);
    termsActivitySubcomponentBuilderProvider = new TermsActivitySubcomponentProvider(this);
    contactUsActivitySubcomponentBuilderProvider = new ContactUsActivitySubcomponentProvider(this);
    aboutUsActivitySubcomponentBuilderProvider = new AboutUsActivitySubcomponentProvider(this);
    historyActivitySubcomponentBuilderProvider = new HistoryActivitySubcomponentProvider(this);
    favoritesActivitySubcomponentBuilderProvider = new FavoritesActivitySubcomponentProvider(this);
    loginActivitySubcomponentBuilderProvider = new LoginActivitySubcomponentProvider(this);
    forgetPasswordActivitySubcomponentBuilderProvider = new ForgetPasswordActivitySubcomponentProvider(this);
    registerActivitySubcomponentBuilderProvider = new RegisterActivitySubcomponentProvider(this);
    profileActivitySubcomponentBuilderProvider = new ProfileActivitySubcomponentProvider(this);
    walletActivitySubcomponentBuilderProvider = new WalletActivitySubcomponentProvider(this);
    cardRechargeHistoryActivitySubcomponentBuilderProvider = new CardRechargeHistoryActivitySubcomponentProvider(this);
    cardRechargeActivitySubcomponentBuilderProvider = new CardRechargeActivitySubcomponentProvider(this);
    smartCardsActivitySubcomponentBuilderProvider = new SmartCardsActivitySubcomponentProvider(this);
    addSmartCardsActivitySubcomponentBuilderProvider = new AddSmartCardsActivitySubcomponentProvider(this);
    freeTripsActivitySubcomponentBuilderProvider = new FreeTripsActivitySubcomponentProvider(this);
    appSettingsActivitySubcomponentBuilderProvider = new AppSettingsActivitySubcomponentProvider(this);
    introActivitySubcomponentBuilderProvider = new IntroActivitySubcomponentProvider(this);
    languageActivitySubcomponentBuilderProvider = new LanguageActivitySubcomponentProvider(this);
    // The assignment and the cast happen in one expression. The cast requires
    // Repository_Factory.create to return a Repository_Factory, or construction fails here with a
    // ClassCastException. Unlike the fields above, repositoryProvider is not put through the
    // instanceof and wrap step.
    Repository_Factory repositoryFactory = (Repository_Factory) (repositoryProvider = Repository_Factory.create(retrofitProvider));
    // The API helper source is built from the repository factory, so this line must come after
    // repositoryProvider is set. The trailing 0 selects the third binding served by
    // NetworkModuleProvider.
    javax.inject.Provider apiHelperSource = new NetworkModuleProvider(applicationModuleParam, repositoryFactory, 0);
    // Every user of apiHelperProvider, including the factory methods and view models below, reads
    // through this one wrapped source.
    apiHelperProvider = !(apiHelperSource instanceof we.a) ? new we.a<>(apiHelperSource) : apiHelperSource;
  }

  /**
   * Maps each activity class to the builder provider for its subcomponent. An activity class left
   * out of this map has no entry to look up.
   */
  public final Map<Class<?>, javax.inject.Provider<ue.a.b_2<?>>> getActivityInjectorMap() {
    // The 28 passed here equals the number of entries put below, one per activity class; the
    // nested maps built with 33 and 31 follow the same count.
    hb.c_2 mapBuilder = new hb.c_2(28);
    ((Map) mapBuilder.o).put(SplashActivity.class, splashActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(MainActivity.class, mainActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(SearchResultActivity.class, searchResultActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(ChooseSeatActivity.class, chooseSeatActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(TripDetailsActivity.class, tripDetailsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(BookingSummaryActivity.class, bookingSummaryActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(CompleteUserInfoActivity.class, completeUserInfoActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(ChoosePaymentActivity.class, choosePaymentActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(BookingSuccessActivity.class, bookingSuccessActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(BookingActivity.class, bookingActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(TermsActivity.class, termsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(ContactUsActivity.class, contactUsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(AboutUsActivity.class, aboutUsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(HistoryActivity.class, historyActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(FavoritesActivity.class, favoritesActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(LoginActivity.class, loginActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(ForgetPasswordActivity.class, forgetPasswordActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(RegisterActivity.class, registerActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(ProfileActivity.class, profileActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(WalletActivity.class, walletActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(CardRechargeHistoryActivity.class, cardRechargeHistoryActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(CardRechargeActivity.class, cardRechargeActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(SmartCardsActivity.class, smartCardsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(AddSmartCardsActivity.class, addSmartCardsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(FreeTripsActivity.class, freeTripsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(AppSettingsActivity.class, appSettingsActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(IntroActivity.class, introActivitySubcomponentBuilderProvider);
    ((Map) mapBuilder.o).put(LanguageActivity.class, languageActivitySubcomponentBuilderProvider);
    // Each call builds a fresh map from the current field values. Every class key appears once, so
    // no put overwrites an earlier one.
    return mapBuilder.i();
  }

  /**
   * Returns the value from the wrapped context source, the same one handed to every factory method
   * below.
   */
  public Context context() {
    return contextProvider.get();
  }

  /**
   * A new repository on every call. Only the context and the API helper come from component
   * fields; the helper passed in as the third argument is also new per call.
   */
  public BookingsRepository bookingsRepository() {
    return new BookingsRepository(contextProvider.get(), apiHelperProvider.get(), appCompatHelper());
  }

  /**
   * A new service on every call, built over the shared API helper and context.
   */
  public PaymentService paymentService() {
    return new PaymentService(apiHelperProvider.get(), contextProvider.get());
  }

  /**
   * Not cached: each call wraps the context in a fresh instance, so two callers never share one.
   */
  public androidx.appcompat.app.n_2 appCompatHelper() {
    return new androidx.appcompat.app.n_2(contextProvider.get());
  }

  /**
   * A new view model on every call, with its own fresh appCompatHelper.
   */
  public UserViewModel userViewModel() {
    return new UserViewModel(apiHelperProvider.get(), contextProvider.get(), appCompatHelper());
  }

  /**
   * Same wiring as userViewModel, and also not shared between callers.
   */
  public ApiViewModel apiViewModel() {
    return new ApiViewModel(apiHelperProvider.get(), contextProvider.get(), appCompatHelper());
  }

  /**
   * Injector for the language screen. The activity passed to its constructor is not kept; only the
   * module is stored.
   */
  public final class LanguageActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;

    public LanguageActivitySubcomponentImpl(y2.p_2 module, LanguageActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      LanguageActivity activity = (LanguageActivity) instance;
      // The module is final and the builder fills it in before constructing this class, so this
      // check only fails if the constructor is called directly with null.
      Objects.requireNonNull(module);
      // A fresh view model on every call, so injecting the same activity twice replaces the first
      // one.
      activity.viewModel = new LanguageViewModel();
    }
  }

  /**
   * Collects the language activity through c() and produces its injector through b().
   */
  public final class LanguageActivitySubcomponentBuilder extends LanguageActivitySubcomponent {
    public y2.p_2 module;
    public LanguageActivity activity;

    public LanguageActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // When no module was supplied, a default one is created on first build and reused on later
      // builds from this same builder.
      if (module == null) {
        module = new y2.p_2(18);
      }
      // b() passes whatever c() stored last; calling b() before c() hands a null activity to this
      // check.
      com.google.android.play.core.appupdate.d.a(activity, LanguageActivity.class);
      return new LanguageActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      LanguageActivity languageActivity = (LanguageActivity) instance;
      // A null instance is rejected with a NullPointerException before it can be stored. A second
      // call replaces the earlier activity.
      Objects.requireNonNull(languageActivity);
      activity = languageActivity;
    }
  }

  /**
   * Injector for the intro activity. It owns the providers for the five slide fragments, and those
   * providers are reachable only through the fragment map built in a().
   */
  public final class IntroActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;
    public javax.inject.Provider<IntroFragmentSubcomponent> introFragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide2FragmentSubcomponent> introSlide2FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide3FragmentSubcomponent> introSlide3FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide4FragmentSubcomponent> introSlide4FragmentSubcomponentProvider;
    public javax.inject.Provider<IntroSlide5FragmentSubcomponent> introSlide5FragmentSubcomponentProvider;

    /**
     * The fragment providers are created with this subcomponent as their argument, so fragments
     * are built under the intro activity they belong to.
     */
    public IntroActivitySubcomponentImpl(y2.p_2 module, IntroActivity activity, FreeTripsProviderFactory marker) {
      this.module = module;
      introFragmentSubcomponentProvider = new IntroFragmentSubcomponentProvider(this);
      introSlide2FragmentSubcomponentProvider = new IntroSlide2FragmentSubcomponentProvider(this);
      introSlide3FragmentSubcomponentProvider = new IntroSlide3FragmentSubcomponentProvider(this);
      introSlide4FragmentSubcomponentProvider = new IntroSlide4FragmentSubcomponentProvider(this);
      introSlide5FragmentSubcomponentProvider = new IntroSlide5FragmentSubcomponentProvider(this);
    }

    @Override
    public void a(Object instance) {
      IntroActivity activity = (IntroActivity) instance;
      Objects.requireNonNull(module);
      // A new presenter per injection.
      activity.presenter = new IntroPresenter();
      // The 33 equals the 28 activity entries copied from the component plus the five intro slide
      // fragments.
      hb.c_2 mapBuilder = new hb.c_2(33);
      ((Map) mapBuilder.o).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ChooseSeatActivity.class, DaggerAppComponent.this.chooseSeatActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(TripDetailsActivity.class, DaggerAppComponent.this.tripDetailsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingSummaryActivity.class, DaggerAppComponent.this.bookingSummaryActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CompleteUserInfoActivity.class, DaggerAppComponent.this.completeUserInfoActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ChoosePaymentActivity.class, DaggerAppComponent.this.choosePaymentActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingSuccessActivity.class, DaggerAppComponent.this.bookingSuccessActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingActivity.class, DaggerAppComponent.this.bookingActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(TermsActivity.class, DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ContactUsActivity.class, DaggerAppComponent.this.contactUsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AboutUsActivity.class, DaggerAppComponent.this.aboutUsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(HistoryActivity.class, DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ForgetPasswordActivity.class, DaggerAppComponent.this.forgetPasswordActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CardRechargeHistoryActivity.class, DaggerAppComponent.this.cardRechargeHistoryActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CardRechargeActivity.class, DaggerAppComponent.this.cardRechargeActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(SmartCardsActivity.class, DaggerAppComponent.this.smartCardsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AddSmartCardsActivity.class, DaggerAppComponent.this.addSmartCardsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(FreeTripsActivity.class, DaggerAppComponent.this.freeTripsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AppSettingsActivity.class, DaggerAppComponent.this.appSettingsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(IntroActivity.class, DaggerAppComponent.this.introActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(LanguageActivity.class, DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(IntroFragment.class, introFragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(IntroSlide2Fragment.class, introSlide2FragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(IntroSlide3Fragment.class, introSlide3FragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(IntroSlide4Fragment.class, introSlide4FragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(IntroSlide5Fragment.class, introSlide5FragmentSubcomponentProvider);
      // The map is rebuilt on every injection of an intro activity, so each activity instance gets
      // its own injector over the same shared providers.
      Map injectorMap = mapBuilder.i();
      // No string-keyed injectors are registered, so only the class keys above can be resolved.
      Map stringKeyedInjectorMap = Collections.emptyMap();
      // Injects the activity's fragment injector, which is then the only path to the slide
      // fragment builders.
      activity.fragmentInjector = new ue.b_2<>(injectorMap, stringKeyedInjectorMap);
    }

    /**
     * Injector for the fifth slide; it assigns a fresh view model and keeps nothing else.
     */
    public final class IntroSlide5FragmentSubcomponentImpl implements ue.a {
      public final nh.w_2 module;

      public IntroSlide5FragmentSubcomponentImpl(nh.w_2 module, IntroSlide5Fragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        IntroSlide5Fragment fragment = (IntroSlide5Fragment) instance;
        // The module is only checked, never read, so any non-null module passes.
        Objects.requireNonNull(module);
        fragment.viewModel = new IntroSlide5ViewModel();
      }
    }

    public final class IntroSlide5FragmentSubcomponentBuilder extends IntroSlide5FragmentSubcomponent {
      public nh.w_2 module;
      public IntroSlide5Fragment fragment;

      public IntroSlide5FragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // The default module is created only when none was set, and is then kept for later builds.
        if (module == null) {
          module = new nh.w_2(18);
        }
        com.google.android.play.core.appupdate.d.a(fragment, IntroSlide5Fragment.class);
        // Qualified with the outer subcomponent type; this builds the same nested class the
        // shorter form would.
        return new IntroActivitySubcomponentImpl.IntroSlide5FragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        IntroSlide5Fragment introSlide5Fragment = (IntroSlide5Fragment) instance;
        // Rejects null before storing; the last instance passed wins.
        Objects.requireNonNull(introSlide5Fragment);
        fragment = introSlide5Fragment;
      }
    }

    /**
     * Injector for the fourth slide; a new view model per injection.
     */
    public final class IntroSlide4FragmentSubcomponentImpl implements ue.a {
      public final y2.p_2 module;

      public IntroSlide4FragmentSubcomponentImpl(y2.p_2 module, IntroSlide4Fragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        IntroSlide4Fragment fragment = (IntroSlide4Fragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new IntroSlide4ViewModel();
      }
    }

    public final class IntroSlide4FragmentSubcomponentBuilder extends IntroSlide4FragmentSubcomponent {
      public y2.p_2 module;
      public IntroSlide4Fragment fragment;

      public IntroSlide4FragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Fills in a default module only on first build without one.
        if (module == null) {
          module = new y2.p_2(17);
        }
        com.google.android.play.core.appupdate.d.a(fragment, IntroSlide4Fragment.class);
        return new IntroSlide4FragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        IntroSlide4Fragment introSlide4Fragment = (IntroSlide4Fragment) instance;
        Objects.requireNonNull(introSlide4Fragment);
        fragment = introSlide4Fragment;
      }
    }

    /**
     * Injector for the third slide; a new view model per injection.
     */
    public final class IntroSlide3FragmentSubcomponentImpl implements ue.a {
      public final nh.w_2 module;

      public IntroSlide3FragmentSubcomponentImpl(nh.w_2 module, IntroSlide3Fragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        IntroSlide3Fragment fragment = (IntroSlide3Fragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new IntroSlide3ViewModel();
      }
    }

    public final class IntroSlide3FragmentSubcomponentBuilder extends IntroSlide3FragmentSubcomponent {
      public nh.w_2 module;
      public IntroSlide3Fragment fragment;

      public IntroSlide3FragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Same lazy default as the other slide builders.
        if (module == null) {
          module = new nh.w_2(17);
        }
        com.google.android.play.core.appupdate.d.a(fragment, IntroSlide3Fragment.class);
        return new IntroSlide3FragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        IntroSlide3Fragment introSlide3Fragment = (IntroSlide3Fragment) instance;
        Objects.requireNonNull(introSlide3Fragment);
        fragment = introSlide3Fragment;
      }
    }

    /**
     * Injector for the second slide; a new view model per injection.
     */
    public final class IntroSlide2FragmentSubcomponentImpl implements ue.a {
      public final y2.p_2 module;

      public IntroSlide2FragmentSubcomponentImpl(y2.p_2 module, IntroSlide2Fragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        IntroSlide2Fragment fragment = (IntroSlide2Fragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new IntroSlide2ViewModel();
      }
    }

    public final class IntroSlide2FragmentSubcomponentBuilder extends IntroSlide2FragmentSubcomponent {
      public y2.p_2 module;
      public IntroSlide2Fragment fragment;

      public IntroSlide2FragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Lazy default module, kept for later builds from this builder.
        if (module == null) {
          module = new y2.p_2(16);
        }
        com.google.android.play.core.appupdate.d.a(fragment, IntroSlide2Fragment.class);
        return new IntroSlide2FragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        IntroSlide2Fragment introSlide2Fragment = (IntroSlide2Fragment) instance;
        Objects.requireNonNull(introSlide2Fragment);
        fragment = introSlide2Fragment;
      }
    }

    /**
     * Injector for the first intro slide; a new view model per injection.
     */
    public final class IntroFragmentSubcomponentImpl implements ue.a {
      public final nh.w_2 module;

      public IntroFragmentSubcomponentImpl(nh.w_2 module, IntroFragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        IntroFragment fragment = (IntroFragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new IntroFragmentViewModel();
      }
    }

    public final class IntroFragmentSubcomponentBuilder extends IntroFragmentSubcomponent {
      public nh.w_2 module;
      public IntroFragment fragment;

      public IntroFragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Lazy default module; only the null case creates one.
        if (module == null) {
          module = new nh.w_2(16);
        }
        com.google.android.play.core.appupdate.d.a(fragment, IntroFragment.class);
        return new IntroFragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        IntroFragment introFragment = (IntroFragment) instance;
        Objects.requireNonNull(introFragment);
        fragment = introFragment;
      }
    }
  }

  /**
   * Builder for the intro activity subcomponent.
   */
  public final class IntroActivitySubcomponentBuilder extends IntroActivitySubcomponent {
    public y2.p_2 module;
    public IntroActivity activity;

    public IntroActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Default module on first build; later builds reuse it.
      if (module == null) {
        module = new y2.p_2(15);
      }
      com.google.android.play.core.appupdate.d.a(activity, IntroActivity.class);
      // The trailing null only fills the constructor's third parameter; that constructor never
      // reads it.
      return new IntroActivitySubcomponentImpl(module, activity, null);
    }

    @Override
    public void c(Object instance) {
      IntroActivity introActivity = (IntroActivity) instance;
      Objects.requireNonNull(introActivity);
      activity = introActivity;
    }
  }

  /**
   * Injector for the app settings screen; it assigns a new view model per call.
   */
  public final class AppSettingsActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public AppSettingsActivitySubcomponentImpl(k9.e_2 module, AppSettingsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      AppSettingsActivity activity = (AppSettingsActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new PageViewModel();
    }
  }

  public final class AppSettingsActivitySubcomponentBuilder extends AppSettingsActivitySubcomponent {
    public k9.e_2 module;
    public AppSettingsActivity activity;

    public AppSettingsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Created only when no module was set before b().
      if (module == null) {
        module = new k9.e_2(5);
      }
      com.google.android.play.core.appupdate.d.a(activity, AppSettingsActivity.class);
      return new AppSettingsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      AppSettingsActivity appSettingsActivity = (AppSettingsActivity) instance;
      Objects.requireNonNull(appSettingsActivity);
      activity = appSettingsActivity;
    }
  }

  /**
   * Injector for the free trips screen; a new presenter per injection.
   */
  public final class FreeTripsActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;

    public FreeTripsActivitySubcomponentImpl(y2.p_2 module, FreeTripsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      FreeTripsActivity activity = (FreeTripsActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new FreeTripsPresenter();
    }
  }

  public final class FreeTripsActivitySubcomponentBuilder extends FreeTripsActivitySubcomponent {
    public y2.p_2 module;
    public FreeTripsActivity activity;

    public FreeTripsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module, reused on later builds from this builder.
      if (module == null) {
        module = new y2.p_2(14);
      }
      com.google.android.play.core.appupdate.d.a(activity, FreeTripsActivity.class);
      return new FreeTripsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      FreeTripsActivity freeTripsActivity = (FreeTripsActivity) instance;
      Objects.requireNonNull(freeTripsActivity);
      activity = freeTripsActivity;
    }
  }

  /**
   * Injector for adding smart cards; it assigns a new presenter of the type shown, per injection.
   */
  public final class AddSmartCardsActivitySubcomponentImpl implements ue.a {
    public final j3.d module;

    public AddSmartCardsActivitySubcomponentImpl(j3.d module, AddSmartCardsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      AddSmartCardsActivity activity = (AddSmartCardsActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new SubscriptionPresenter();
    }
  }

  public final class AddSmartCardsActivitySubcomponentBuilder extends AddSmartCardsActivitySubcomponent {
    public j3.d module;
    public AddSmartCardsActivity activity;

    public AddSmartCardsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new j3.d(5);
      }
      com.google.android.play.core.appupdate.d.a(activity, AddSmartCardsActivity.class);
      return new AddSmartCardsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      AddSmartCardsActivity addSmartCardsActivity = (AddSmartCardsActivity) instance;
      Objects.requireNonNull(addSmartCardsActivity);
      activity = addSmartCardsActivity;
    }
  }

  /**
   * Injector for the smart cards screen. It assigns only a fresh discount state, which is not
   * shared with any other screen.
   */
  public final class SmartCardsActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public SmartCardsActivitySubcomponentImpl(nh.w_2 module, SmartCardsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      SmartCardsActivity activity = (SmartCardsActivity) instance;
      Objects.requireNonNull(module);
      activity.discountState = new DiscountState();
    }
  }

  public final class SmartCardsActivitySubcomponentBuilder extends SmartCardsActivitySubcomponent {
    public nh.w_2 module;
    public SmartCardsActivity activity;

    public SmartCardsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(19);
      }
      com.google.android.play.core.appupdate.d.a(activity, SmartCardsActivity.class);
      return new SmartCardsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      SmartCardsActivity smartCardsActivity = (SmartCardsActivity) instance;
      Objects.requireNonNull(smartCardsActivity);
      activity = smartCardsActivity;
    }
  }

  /**
   * Injector for card recharge; a new presenter per injection.
   */
  public final class CardRechargeActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public CardRechargeActivitySubcomponentImpl(k9.e_2 module, CardRechargeActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      CardRechargeActivity activity = (CardRechargeActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new RechargePresenter();
    }
  }

  public final class CardRechargeActivitySubcomponentBuilder extends CardRechargeActivitySubcomponent {
    public k9.e_2 module;
    public CardRechargeActivity activity;

    public CardRechargeActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new k9.e_2(7);
      }
      com.google.android.play.core.appupdate.d.a(activity, CardRechargeActivity.class);
      return new CardRechargeActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      CardRechargeActivity cardRechargeActivity = (CardRechargeActivity) instance;
      Objects.requireNonNull(cardRechargeActivity);
      activity = cardRechargeActivity;
    }
  }

  /**
   * Injector for recharge history; a new view model per injection.
   */
  public final class CardRechargeHistoryActivitySubcomponentImpl implements ue.a {
    public final j3.d module;

    public CardRechargeHistoryActivitySubcomponentImpl(j3.d module, CardRechargeHistoryActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      CardRechargeHistoryActivity activity = (CardRechargeHistoryActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new CardRechargeHistoryViewModel();
    }
  }

  public final class CardRechargeHistoryActivitySubcomponentBuilder extends CardRechargeHistoryActivitySubcomponent {
    public j3.d module;
    public CardRechargeHistoryActivity activity;

    public CardRechargeHistoryActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new j3.d(7);
      }
      com.google.android.play.core.appupdate.d.a(activity, CardRechargeHistoryActivity.class);
      return new CardRechargeHistoryActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      CardRechargeHistoryActivity cardRechargeHistoryActivity = (CardRechargeHistoryActivity) instance;
      Objects.requireNonNull(cardRechargeHistoryActivity);
      activity = cardRechargeHistoryActivity;
    }
  }

  /**
   * Injector for the wallet screen; a new view model per injection.
   */
  public final class WalletActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public WalletActivitySubcomponentImpl(k9.e_2 module, WalletActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      WalletActivity activity = (WalletActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new WalletViewModel();
    }
  }

  public final class WalletActivitySubcomponentBuilder extends WalletActivitySubcomponent {
    public k9.e_2 module;
    public WalletActivity activity;

    public WalletActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new k9.e_2(11);
      }
      com.google.android.play.core.appupdate.d.a(activity, WalletActivity.class);
      return new WalletActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      WalletActivity walletActivity = (WalletActivity) instance;
      Objects.requireNonNull(walletActivity);
      activity = walletActivity;
    }
  }

  /**
   * Injector for the profile screen. The register screen uses the same view model class, but each
   * injection creates its own instance, so the two screens never share state through it.
   */
  public final class ProfileActivitySubcomponentImpl implements ue.a {
    public final x2.b_2 module;

    public ProfileActivitySubcomponentImpl(x2.b_2 module, ProfileActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      ProfileActivity activity = (ProfileActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new AccountViewModel();
    }
  }

  public final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent {
    public x2.b_2 module;
    public ProfileActivity activity;

    public ProfileActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new x2.b_2(12);
      }
      com.google.android.play.core.appupdate.d.a(activity, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      ProfileActivity profileActivity = (ProfileActivity) instance;
      Objects.requireNonNull(profileActivity);
      activity = profileActivity;
    }
  }

  /**
   * Injector for registration; it assigns its own new AccountViewModel, separate from the profile
   * screen's.
   */
  public final class RegisterActivitySubcomponentImpl implements ue.a {
    public final l3.f_2 module;

    public RegisterActivitySubcomponentImpl(l3.f_2 module, RegisterActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      RegisterActivity activity = (RegisterActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new AccountViewModel();
    }
  }

  public final class RegisterActivitySubcomponentBuilder extends RegisterActivitySubcomponent {
    public l3.f_2 module;
    public RegisterActivity activity;

    public RegisterActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new l3.f_2(7);
      }
      com.google.android.play.core.appupdate.d.a(activity, RegisterActivity.class);
      return new RegisterActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      RegisterActivity registerActivity = (RegisterActivity) instance;
      Objects.requireNonNull(registerActivity);
      activity = registerActivity;
    }
  }

  /**
   * Injector for the forget password screen; a new view model per injection.
   */
  public final class ForgetPasswordActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public ForgetPasswordActivitySubcomponentImpl(nh.w_2 module, ForgetPasswordActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      ForgetPasswordActivity activity = (ForgetPasswordActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new ResetPasswordViewModel();
    }
  }

  public final class ForgetPasswordActivitySubcomponentBuilder extends ForgetPasswordActivitySubcomponent {
    public nh.w_2 module;
    public ForgetPasswordActivity activity;

    public ForgetPasswordActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(14);
      }
      com.google.android.play.core.appupdate.d.a(activity, ForgetPasswordActivity.class);
      return new ForgetPasswordActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) instance;
      Objects.requireNonNull(forgetPasswordActivity);
      activity = forgetPasswordActivity;
    }
  }

  /**
   * Injector for login; a new view model per injection.
   */
  public final class LoginActivitySubcomponentImpl implements ue.a {
    public final x2.b_2 module;

    public LoginActivitySubcomponentImpl(x2.b_2 module, LoginActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new SocialLoginViewModel();
    }
  }

  public final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent {
    public x2.b_2 module;
    public LoginActivity activity;

    public LoginActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new x2.b_2(11);
      }
      com.google.android.play.core.appupdate.d.a(activity, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      LoginActivity loginActivity = (LoginActivity) instance;
      Objects.requireNonNull(loginActivity);
      activity = loginActivity;
    }
  }

  /**
   * Injector for favorites; a new presenter per injection.
   */
  public final class FavoritesActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;

    public FavoritesActivitySubcomponentImpl(y2.p_2 module, FavoritesActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      FavoritesActivity activity = (FavoritesActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new FavoritesPresenter();
    }
  }

  public final class FavoritesActivitySubcomponentBuilder extends FavoritesActivitySubcomponent {
    public y2.p_2 module;
    public FavoritesActivity activity;

    public FavoritesActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new y2.p_2(13);
      }
      com.google.android.play.core.appupdate.d.a(activity, FavoritesActivity.class);
      return new FavoritesActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      FavoritesActivity favoritesActivity = (FavoritesActivity) instance;
      Objects.requireNonNull(favoritesActivity);
      activity = favoritesActivity;
    }
  }

  /**
   * Injector for history; a new presenter per injection.
   */
  public final class HistoryActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public HistoryActivitySubcomponentImpl(nh.w_2 module, HistoryActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      HistoryActivity activity = (HistoryActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new HistoryPresenter();
    }
  }

  public final class HistoryActivitySubcomponentBuilder extends HistoryActivitySubcomponent {
    public nh.w_2 module;
    public HistoryActivity activity;

    public HistoryActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(15);
      }
      com.google.android.play.core.appupdate.d.a(activity, HistoryActivity.class);
      return new HistoryActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      HistoryActivity historyActivity = (HistoryActivity) instance;
      Objects.requireNonNull(historyActivity);
      activity = historyActivity;
    }
  }

  /**
   * Injector for the about screen; it assigns a fresh content loader.
   */
  public final class AboutUsActivitySubcomponentImpl implements ue.a {
    public final x2.b_2 module;

    public AboutUsActivitySubcomponentImpl(x2.b_2 module, AboutUsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      AboutUsActivity activity = (AboutUsActivity) instance;
      Objects.requireNonNull(module);
      activity.contentLoader = new StaticContentLoader();
    }
  }

  public final class AboutUsActivitySubcomponentBuilder extends AboutUsActivitySubcomponent {
    public x2.b_2 module;
    public AboutUsActivity activity;

    public AboutUsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new x2.b_2(10);
      }
      com.google.android.play.core.appupdate.d.a(activity, AboutUsActivity.class);
      return new AboutUsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      AboutUsActivity aboutUsActivity = (AboutUsActivity) instance;
      Objects.requireNonNull(aboutUsActivity);
      activity = aboutUsActivity;
    }
  }

  /**
   * Injector for contact; a new view model per injection.
   */
  public final class ContactUsActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public ContactUsActivitySubcomponentImpl(nh.w_2 module, ContactUsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      ContactUsActivity activity = (ContactUsActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new ContactUsViewModel();
    }
  }

  public final class ContactUsActivitySubcomponentBuilder extends ContactUsActivitySubcomponent {
    public nh.w_2 module;
    public ContactUsActivity activity;

    public ContactUsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(13);
      }
      com.google.android.play.core.appupdate.d.a(activity, ContactUsActivity.class);
      return new ContactUsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      ContactUsActivity contactUsActivity = (ContactUsActivity) instance;
      Objects.requireNonNull(contactUsActivity);
      activity = contactUsActivity;
    }
  }

  /**
   * Injector for terms; a new view model per injection.
   */
  public final class TermsActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public TermsActivitySubcomponentImpl(k9.e_2 module, TermsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      TermsActivity activity = (TermsActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new TermsViewModel();
    }
  }

  public final class TermsActivitySubcomponentBuilder extends TermsActivitySubcomponent {
    public k9.e_2 module;
    public TermsActivity activity;

    public TermsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new k9.e_2(10);
      }
      com.google.android.play.core.appupdate.d.a(activity, TermsActivity.class);
      return new TermsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      TermsActivity termsActivity = (TermsActivity) instance;
      Objects.requireNonNull(termsActivity);
      activity = termsActivity;
    }
  }

  /**
   * Injector for the booking screen; it assigns a new BookingActivity2 to the viewModel field.
   */
  public final class BookingActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public BookingActivitySubcomponentImpl(k9.e_2 module, BookingActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      BookingActivity activity = (BookingActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new BookingActivity2();
    }
  }

  public final class BookingActivitySubcomponentBuilder extends BookingActivitySubcomponent {
    public k9.e_2 module;
    public BookingActivity activity;

    public BookingActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new k9.e_2(6);
      }
      com.google.android.play.core.appupdate.d.a(activity, BookingActivity.class);
      return new BookingActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      BookingActivity bookingActivity = (BookingActivity) instance;
      Objects.requireNonNull(bookingActivity);
      activity = bookingActivity;
    }
  }

  /**
   * Injector for booking success; a new view model per injection.
   */
  public final class BookingSuccessActivitySubcomponentImpl implements ue.a {
    public final j3.d module;

    public BookingSuccessActivitySubcomponentImpl(j3.d module, BookingSuccessActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      BookingSuccessActivity activity = (BookingSuccessActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new BookingSuccessViewModel();
    }
  }

  public final class BookingSuccessActivitySubcomponentBuilder extends BookingSuccessActivitySubcomponent {
    public j3.d module;
    public BookingSuccessActivity activity;

    public BookingSuccessActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new j3.d(6);
      }
      com.google.android.play.core.appupdate.d.a(activity, BookingSuccessActivity.class);
      return new BookingSuccessActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      BookingSuccessActivity bookingSuccessActivity = (BookingSuccessActivity) instance;
      Objects.requireNonNull(bookingSuccessActivity);
      activity = bookingSuccessActivity;
    }
  }

  /**
   * Injector for choosing payment; a new presenter per injection.
   */
  public final class ChoosePaymentActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public ChoosePaymentActivitySubcomponentImpl(nh.w_2 module, ChoosePaymentActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      ChoosePaymentActivity activity = (ChoosePaymentActivity) instance;
      Objects.requireNonNull(module);
      activity.presenter = new ProcessPaymentPresenter();
    }
  }

  public final class ChoosePaymentActivitySubcomponentBuilder extends ChoosePaymentActivitySubcomponent {
    public nh.w_2 module;
    public ChoosePaymentActivity activity;

    public ChoosePaymentActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(12);
      }
      com.google.android.play.core.appupdate.d.a(activity, ChoosePaymentActivity.class);
      return new ChoosePaymentActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      ChoosePaymentActivity choosePaymentActivity = (ChoosePaymentActivity) instance;
      Objects.requireNonNull(choosePaymentActivity);
      activity = choosePaymentActivity;
    }
  }

  /**
   * Injector for completing user info; a new view model per injection.
   */
  public final class CompleteUserInfoActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;

    public CompleteUserInfoActivitySubcomponentImpl(y2.p_2 module, CompleteUserInfoActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      CompleteUserInfoActivity activity = (CompleteUserInfoActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new AuthViewModel();
    }
  }

  public final class CompleteUserInfoActivitySubcomponentBuilder extends CompleteUserInfoActivitySubcomponent {
    public y2.p_2 module;
    public CompleteUserInfoActivity activity;

    public CompleteUserInfoActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new y2.p_2(12);
      }
      com.google.android.play.core.appupdate.d.a(activity, CompleteUserInfoActivity.class);
      return new CompleteUserInfoActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      CompleteUserInfoActivity completeUserInfoActivity = (CompleteUserInfoActivity) instance;
      Objects.requireNonNull(completeUserInfoActivity);
      activity = completeUserInfoActivity;
    }
  }

  /**
   * Injector for the booking summary; it assigns a fresh binding component.
   */
  public final class BookingSummaryActivitySubcomponentImpl implements ue.a {
    public final j3.d module;

    public BookingSummaryActivitySubcomponentImpl(j3.d module, BookingSummaryActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      BookingSummaryActivity activity = (BookingSummaryActivity) instance;
      Objects.requireNonNull(module);
      activity.bindingComponent = new BindingComponent();
    }
  }

  public final class BookingSummaryActivitySubcomponentBuilder extends BookingSummaryActivitySubcomponent {
    public j3.d module;
    public BookingSummaryActivity activity;

    public BookingSummaryActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new j3.d(9);
      }
      com.google.android.play.core.appupdate.d.a(activity, BookingSummaryActivity.class);
      return new BookingSummaryActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      BookingSummaryActivity bookingSummaryActivity = (BookingSummaryActivity) instance;
      Objects.requireNonNull(bookingSummaryActivity);
      activity = bookingSummaryActivity;
    }
  }

  /**
   * Injector for trip details; a new view model per injection.
   */
  public final class TripDetailsActivitySubcomponentImpl implements ue.a {
    public final nh.w_2 module;

    public TripDetailsActivitySubcomponentImpl(nh.w_2 module, TripDetailsActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      TripDetailsActivity activity = (TripDetailsActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new ProfileViewModel();
    }
  }

  public final class TripDetailsActivitySubcomponentBuilder extends TripDetailsActivitySubcomponent {
    public nh.w_2 module;
    public TripDetailsActivity activity;

    public TripDetailsActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new nh.w_2(20);
      }
      com.google.android.play.core.appupdate.d.a(activity, TripDetailsActivity.class);
      return new TripDetailsActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      TripDetailsActivity tripDetailsActivity = (TripDetailsActivity) instance;
      Objects.requireNonNull(tripDetailsActivity);
      activity = tripDetailsActivity;
    }
  }

  /**
   * Injector for seat choice; a new view model per injection.
   */
  public final class ChooseSeatActivitySubcomponentImpl implements ue.a {
    public final y2.p_2 module;

    public ChooseSeatActivitySubcomponentImpl(y2.p_2 module, ChooseSeatActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      ChooseSeatActivity activity = (ChooseSeatActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new SeatSelectViewModel();
    }
  }

  public final class ChooseSeatActivitySubcomponentBuilder extends ChooseSeatActivitySubcomponent {
    public y2.p_2 module;
    public ChooseSeatActivity activity;

    public ChooseSeatActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new y2.p_2(11);
      }
      com.google.android.play.core.appupdate.d.a(activity, ChooseSeatActivity.class);
      return new ChooseSeatActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      ChooseSeatActivity chooseSeatActivity = (ChooseSeatActivity) instance;
      Objects.requireNonNull(chooseSeatActivity);
      activity = chooseSeatActivity;
    }
  }

  /**
   * Injector for search results; a new view model per injection.
   */
  public final class SearchResultActivitySubcomponentImpl implements ue.a {
    public final x2.b_2 module;

    public SearchResultActivitySubcomponentImpl(x2.b_2 module, SearchResultActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      SearchResultActivity activity = (SearchResultActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new TripSearchViewModel();
      Objects.requireNonNull(module);
      // The module's list and adapter are built here but not kept.
      new ArrayList<>();
      new RecyclerView.f_2();
    }
  }

  public final class SearchResultActivitySubcomponentBuilder extends SearchResultActivitySubcomponent {
    public x2.b_2 module;
    public SearchResultActivity activity;

    public SearchResultActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module.
      if (module == null) {
        module = new x2.b_2(13);
      }
      com.google.android.play.core.appupdate.d.a(activity, SearchResultActivity.class);
      return new SearchResultActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      SearchResultActivity searchResultActivity = (SearchResultActivity) instance;
      Objects.requireNonNull(searchResultActivity);
      activity = searchResultActivity;
    }
  }

  /**
   * Injector for the main activity. Unlike the other screens it holds no module, and it owns the
   * providers for the home, bookings and settings fragments.
   */
  public final class MainActivitySubcomponentImpl implements ue.a {
    /**
     * These field initializers run as part of construction and pass this subcomponent along, so
     * each fragment provider is tied to the main activity instance it serves.
     */
    public javax.inject.Provider<HomeFragmentSubcomponent> homeFragmentSubcomponentProvider = new HomeFragmentSubcomponentProvider(this);
    public javax.inject.Provider<BookingsFragmentSubcomponent> bookingsFragmentSubcomponentProvider = new BookingsFragmentSubcomponentProvider(this);
    public javax.inject.Provider<SettingsFragmentSubcomponent> settingsFragmentSubcomponentProvider = new SettingsFragmentSubcomponentProvider(this);

    /**
     * The activity and the trailing argument are both ignored; all the state comes from the field
     * initializers.
     */
    public MainActivitySubcomponentImpl(MainActivity activity, FreeTripsProviderFactory marker) {}

    @Override
    public void a(Object instance) {
      MainActivity activity = (MainActivity) instance;
      // There is no module to check here, so injection starts straight with the view model, which
      // is new per call.
      activity.viewModel = new BookingViewModel();
      // The 31 equals the 28 activity entries plus the home, bookings and settings fragments.
      hb.c_2 mapBuilder = new hb.c_2(31);
      ((Map) mapBuilder.o).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ChooseSeatActivity.class, DaggerAppComponent.this.chooseSeatActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(TripDetailsActivity.class, DaggerAppComponent.this.tripDetailsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingSummaryActivity.class, DaggerAppComponent.this.bookingSummaryActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CompleteUserInfoActivity.class, DaggerAppComponent.this.completeUserInfoActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ChoosePaymentActivity.class, DaggerAppComponent.this.choosePaymentActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingSuccessActivity.class, DaggerAppComponent.this.bookingSuccessActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(BookingActivity.class, DaggerAppComponent.this.bookingActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(TermsActivity.class, DaggerAppComponent.this.termsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ContactUsActivity.class, DaggerAppComponent.this.contactUsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AboutUsActivity.class, DaggerAppComponent.this.aboutUsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(HistoryActivity.class, DaggerAppComponent.this.historyActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ForgetPasswordActivity.class, DaggerAppComponent.this.forgetPasswordActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(WalletActivity.class, DaggerAppComponent.this.walletActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CardRechargeHistoryActivity.class, DaggerAppComponent.this.cardRechargeHistoryActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(CardRechargeActivity.class, DaggerAppComponent.this.cardRechargeActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(SmartCardsActivity.class, DaggerAppComponent.this.smartCardsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AddSmartCardsActivity.class, DaggerAppComponent.this.addSmartCardsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(FreeTripsActivity.class, DaggerAppComponent.this.freeTripsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(AppSettingsActivity.class, DaggerAppComponent.this.appSettingsActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(IntroActivity.class, DaggerAppComponent.this.introActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(LanguageActivity.class, DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider);
      ((Map) mapBuilder.o).put(HomeFragment.class, homeFragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(BookingsFragment.class, bookingsFragmentSubcomponentProvider);
      ((Map) mapBuilder.o).put(SettingsFragment.class, settingsFragmentSubcomponentProvider);
      // As with the intro screen, the map is rebuilt per injection, and the fragment entries point
      // at providers owned by this activity's subcomponent.
      Map injectorMap = mapBuilder.i();
      // Only class keys are registered; the string-keyed side stays empty.
      Map stringKeyedInjectorMap = Collections.emptyMap();
      activity.fragmentInjector = new ue.b_2<>(injectorMap, stringKeyedInjectorMap);
    }

    /**
     * Injector for the settings fragment; a new view model per injection.
     */
    public final class SettingsFragmentSubcomponentImpl implements ue.a {
      public final y2.p_2 module;

      public SettingsFragmentSubcomponentImpl(y2.p_2 module, SettingsFragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new SettingsViewModel();
      }
    }

    public final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentSubcomponent {
      public y2.p_2 module;
      public SettingsFragment fragment;

      public SettingsFragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Lazy default module.
        if (module == null) {
          module = new y2.p_2(19);
        }
        com.google.android.play.core.appupdate.d.a(fragment, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        SettingsFragment settingsFragment = (SettingsFragment) instance;
        Objects.requireNonNull(settingsFragment);
        fragment = settingsFragment;
      }
    }

    /**
     * Injector for the bookings fragment; a new view model per injection.
     */
    public final class BookingsFragmentSubcomponentImpl implements ue.a {
      public final j3.d module;

      public BookingsFragmentSubcomponentImpl(j3.d module, BookingsFragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        BookingsFragment fragment = (BookingsFragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new BookingsViewModel();
      }
    }

    public final class BookingsFragmentSubcomponentBuilder extends BookingsFragmentSubcomponent {
      public j3.d module;
      public BookingsFragment fragment;

      public BookingsFragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Lazy default module.
        if (module == null) {
          module = new j3.d(8);
        }
        com.google.android.play.core.appupdate.d.a(fragment, BookingsFragment.class);
        // The qualified name refers to the same nested class the short form would.
        return new MainActivitySubcomponentImpl.BookingsFragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        BookingsFragment bookingsFragment = (BookingsFragment) instance;
        Objects.requireNonNull(bookingsFragment);
        fragment = bookingsFragment;
      }
    }

    /**
     * Injector for the home fragment; a new view model per injection.
     */
    public final class HomeFragmentSubcomponentImpl implements ue.a {
      public final k9.e_2 module;

      public HomeFragmentSubcomponentImpl(k9.e_2 module, HomeFragment fragment) {
        this.module = module;
      }

      @Override
      public void a(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        Objects.requireNonNull(module);
        fragment.viewModel = new HomeViewModel();
      }
    }

    public final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent {
      public k9.e_2 module;
      public HomeFragment fragment;

      public HomeFragmentSubcomponentBuilder(FreeTripsProviderFactory marker) {}

      @Override
      public ue.a b() {
        // Lazy default module.
        if (module == null) {
          module = new k9.e_2(8);
        }
        com.google.android.play.core.appupdate.d.a(fragment, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(module, fragment);
      }

      @Override
      public void c(Object instance) {
        HomeFragment homeFragment = (HomeFragment) instance;
        Objects.requireNonNull(homeFragment);
        fragment = homeFragment;
      }
    }
  }

  /**
   * The only activity builder here without a module field, so b() has no default to fill in.
   */
  public final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent {
    public MainActivity activity;

    public MainActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // b() passes whatever c() last stored; there is no module step before this check.
      com.google.android.play.core.appupdate.d.a(activity, MainActivity.class);
      // The null fills the constructor's second parameter, which that constructor never reads.
      return new MainActivitySubcomponentImpl(activity, null);
    }

    @Override
    public void c(Object instance) {
      MainActivity mainActivity = (MainActivity) instance;
      // Rejects a null activity before it is stored.
      Objects.requireNonNull(mainActivity);
      activity = mainActivity;
    }
  }

  /**
   * Injects the splash screen. This is the only activity injector here that reads a
   * component-level binding beyond the injector maps.
   */
  public final class SplashActivitySubcomponentImpl implements ue.a {
    public final k9.e_2 module;

    public SplashActivitySubcomponentImpl(k9.e_2 module, SplashActivity activity) {
      this.module = module;
    }

    @Override
    public void a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(module);
      activity.viewModel = new SplashViewModel();
      // Going through the outer instance means every splash injection reads the same
      // sharedPreferencesProvider wrapper built in the constructor, not one of its own.
      DaggerAppComponent component = DaggerAppComponent.this;
      // The holder is new on each injection. The SharedPreferences inside it comes from the
      // component, so it only exists once the constructor has finished.
      activity.preferencesHolder = new PreferencesHolder(component.sharedPreferencesProvider.get());
    }
  }

  public final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent {
    public k9.e_2 module;
    public SplashActivity activity;

    public SplashActivitySubcomponentBuilder(FreeTripsProviderFactory marker) {}

    @Override
    public ue.a b() {
      // Lazy default module, reused on later builds from this builder.
      if (module == null) {
        module = new k9.e_2(9);
      }
      com.google.android.play.core.appupdate.d.a(activity, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(module, activity);
    }

    @Override
    public void c(Object instance) {
      SplashActivity splashActivity = (SplashActivity) instance;
      Objects.requireNonNull(splashActivity);
      activity = splashActivity;
    }
  }
}
