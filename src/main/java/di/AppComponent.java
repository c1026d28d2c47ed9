package di;

import app.bookings.BookingsRepository;
import app.ui2.ResourceProvider;
import app.ui3.UserViewModel;

import dagger.android.AndroidInjector;

import java.util.Map;

import payment2.PaymentService;

/**
 * The app-wide component: the injector factories of every screen and the data sources the view
 * models and presenters take from it. DaggerAppComponent implements it.
 */
public interface AppComponent {

    Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories();

    ResourceProvider newAppCompatDialogHelper();

    ResourceProvider resourceProvider();

    BookingsRepository newHelper();

    UserViewModel newSessionHelper();

    PaymentService newLoader();

    PaymentService paymentOrderUseCase();
}
