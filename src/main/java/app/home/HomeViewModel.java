/*
 * Backs the home screen. It holds the observable state for the route search (from and to cities,
 * date label and city lists), the how-it-works steps, history bookings awaiting a rating, upcoming
 * bookings and favorites. It also wires click listeners on each list adapter to view actions.
 * refresh loads cities and then calls loadBookings, which starts the history, upcoming and
 * favorites loads. Each of those loads raises its own flag, and finishLoadingIfDone clears busy
 * only after all three flags are false. Loaded cities go through applyCities, which also picks the
 * default from and to cities.
 */
package app.home;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RatingBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.HIW;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.request.TripRating;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Favorite;
import com.selmeza.tazcara.remote.ApiHelper;

import app.bookings.BookingItem;
import app.bookings.BookingRepository;
import app.bookings.BookingsRepository;
import app.bookings.ListResponseForwarder;
import app.bookings.ListResponseHandler;
import app.callback.CitySelectionListener;
import app.callback.ResultCallback;
import app.cities.CityPredicates;
import app.di.DaggerAppComponent;
import app.common.ErrorDetail;
import app.favorites.FavoritesAdapter;
import io.reactivex.disposables.Disposable;
import app.rating.BookingAdapter;
import app.support.DateUtils;
import app.support.ItemPredicate;
import app.ui2.BaseViewModel;
import app.bookings.ListResponseRelay;
import app.bookings.ListResponseSink;
import app.ui2.ResourceProvider;
import app.ui3.UserViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class HomeViewModel extends BaseViewModel<HomeView> {
    /**
     * One loading flag per parallel load; busy clears only when all three are false. citiesLoading
     * tracks the favorites load started in loadBookings.
     */
    public boolean historyLoading;
    public boolean bookingsLoading;
    public boolean citiesLoading;

    public ObservableField<List<City>> topCities;
    public ObservableField<List<City>> subCities;
    public ObservableField<List<City>> allCities;

    public CityListAdapter fromAdapter;
    public CityListAdapter toAdapter;
    public HowItWorksAdapter hiwAdapter;
    public ObservableField<List<HIW>> hiwItems;

    public ObservableBoolean loading5;

    public ObservableField<String> dateText;
    public ObservableField<City> fromCity;
    public ObservableField<City> toCity;

    /**
     * Search query being assembled; DatePickedCallback and resetDateIfPast write its date.
     */
    public Search search;

    /**
     * Sets and then notifies explicitly, so bound views refresh even when the value is unchanged.
     */
    public void setDatePickerVisible(boolean datePickerVisible) {
        this.datePickerVisible.set(datePickerVisible);
        this.datePickerVisible.notifyChange();
    }

    /**
     * User whose bookings are loaded; while it is null, loadBookings does nothing.
     */
    public UserData userData;

    public ObservableField<Booking> selectedBooking;
    public ObservableField<TripRating> tripRating;

    public RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public BookingAdapter ratingAdapter;

    public ObservableField<List<Booking>> historyList;
    public BookingsAdapter bookingsAdapter;
    public ObservableField<List<Booking>> upcomingList;
    public FavoritesAdapter favoritesAdapter;
    public ObservableField<List<Favorite>> favorites;

    /**
     * True while a full bookings load runs. It is set in loadBookings and cleared by
     * finishLoadingIfDone.
     */
    public ObservableBoolean busy;

    public final BookingRepository cityRepository;
    public final UserViewModel tripRepository;

    /**
     * Latest subscriptions; each new load overwrites the previous reference.
     */
    public Disposable bookingsSubscription;
    public Disposable historySubscription;
    public Disposable citiesSubscription;
    public BookingRepository bookingRepository;

    public ObservableBoolean datePickerVisible = new ObservableBoolean(false);

    public HomeViewModel() {
        tripRating = new ObservableField<>(new TripRating());
        new ObservableBoolean(true);
        selectedBooking = new ObservableField<>((Booking) null);
        topCities = new ObservableField<>(new ArrayList<>());
        subCities = new ObservableField<>(new ArrayList<>());
        allCities = new ObservableField<>(new ArrayList<>());
        fromAdapter = new CityListAdapter(new ArrayList<>());
        toAdapter = new CityListAdapter(new ArrayList<>());
        hiwAdapter = new HowItWorksAdapter(new ArrayList<>());
        hiwItems = new ObservableField<>(new ArrayList<>());
        loading5 = new ObservableBoolean(false);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        // The English locale keeps the weekday name the same whatever the device language is.
        String dateString = new SimpleDateFormat("E, yyyy/MM/dd", Locale.ENGLISH).format(date);
        dateText = new ObservableField<>(dateString);
        fromCity = new ObservableField<>();
        toCity = new ObservableField<>();
        search = new Search();
        ratingChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Recreates the rating if something cleared it, so the setter below cannot hit
                // null.
                if (tripRating.get() == null) {
                    tripRating.set(new TripRating());
                }
                // Changes made by code are ignored, so only the user's touches change the stored
                // rate. The float is truncated, so 3.5 stars stores 3.
                if (fromUser) {
                    tripRating.get().setSelectedRate((int) rating);
                    tripRating.notifyChange();
                }
            }
        };
        ratingAdapter = new BookingAdapter(new ArrayList<>());
        historyList = new ObservableField<>(new ArrayList<>());
        bookingsAdapter = new BookingsAdapter(new ArrayList<>());
        upcomingList = new ObservableField<>(new ArrayList<>());
        favoritesAdapter = new FavoritesAdapter(new ArrayList<>());
        favorites = new ObservableField<>(new ArrayList<>());
        busy = new ObservableBoolean(false);
        // Dependencies come from the application-wide Dagger component, so
        // ApplicationClass.appComponent must be built before this model is constructed.
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        Context context = component.contextProvider.get();
        ApiHelper apiHelper = component.apiHelperProvider.get();
        ResourceProvider compatHelper = component.appCompatHelper();
        new ViewModelFactory(context, apiHelper, compatHelper);
        cityRepository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        tripRepository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
        bookingRepository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        // Must run last, because it assigns listeners on the adapters created above.
        initCallbacks();
    }

    /**
     * Static helper that takes the model explicitly. It clears busy only after the history,
     * bookings and favorites loads have all finished, in any order. For example, if history
     * finishes first, busy stays set until the other two flags drop.
     */
    public static void finishLoadingIfDone(HomeViewModel that) {
        if (!that.historyLoading && !that.bookingsLoading && !that.citiesLoading) {
            that.busy.set(false);
            that.busy.notifyChange();
        }
    }

    public void refresh() {
        setLoading(true);
        //cities
        BookingsRepository repository = (BookingsRepository) cityRepository;
        // The cities load runs apart from busy. Its result is applied at once, and a CitiesUpdater
        // is also scheduled on this thread's Looper two seconds later.
        repository.subscribe(repository.apiHelper.getCities(), new ListResponseRelay(repository, new ResultCallback<List<City>>() {

            @Override
            public void onResult(List<City> data) {
                setLoading(false);
                new Handler().postDelayed(new CitiesUpdater(HomeViewModel.this, data), 2000);
                applyCities(data);
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                setLoading(false);
            }
        }));
        //bookings and history
        loadBookings(false);

    }

    public void loadBookings(boolean loadHistOnly) {
        // Without a user nothing loads, history included, and busy is left as it is.
        if (userData == null) {
            return;
        }
        // History-only reloads, as after a rating, leave busy untouched. The full load raises busy
        // before starting its three loads.
        if (loadHistOnly) {
            //history
            loadHistory();
        } else {
            busy.set(true);
            busy.notifyChange();
            loadHistory();
            //upcoming bookings
            bookingsLoading = true;
            BookingsRepository repository = (BookingsRepository) bookingRepository;
            // Only bookings in the booked state are requested for the upcoming list.
            bookingsSubscription = repository.subscribe(repository.apiHelper.getBookings(Booking.BookingState.booked.toString()), new ListResponseForwarder(repository, new CitiesCallback(this)));
            citiesLoading = true;
            citiesSubscription = tripRepository.loadFavorites(new FavoritesCallback(this));
        }
    }

    public void loadHistory() {
        //history bookings
        historyLoading = true;
        BookingsRepository repository = (BookingsRepository) bookingRepository;
        historySubscription = repository.subscribe(repository.apiHelper.getHistory(), new ListResponseHandler(repository, new ResultCallback<List<Booking>>() {

            @Override
            public void onResult(List<Booking> data) {
                historyLoading = false;
                // A null result keeps the previous list; otherwise only unrated bookings are kept,
                // for the rating list.
                if (data != null) {
                    historyList.set(data.stream().filter(NotRatedPredicate.INSTANCE).collect(Collectors.toList()));
                    historyList.notifyChange();
                }
                finishLoadingIfDone(HomeViewModel.this);

            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                // Both outcomes clear the flag and check again, so a failed history load cannot
                // leave busy stuck.
                HomeViewModel.this.historyLoading = false;
                finishLoadingIfDone(HomeViewModel.this);
            }
        }));
    }

    /**
     * Clears the booking being rated and starts a fresh rating, notifying both fields.
     */
    public void resetRating() {
        selectedBooking.set(null);
        selectedBooking.notifyChange();
        tripRating.set(new TripRating());
        tripRating.notifyChange();
    }

    //init callbacks
    private void initCallbacks() {
        // Picking a main city makes its first sub city the destination and offers its sub cities
        // as the choices. The city must have at least one sub city, since get(0) is used.
        fromAdapter.listener = new CitySelectionListener() {

            @Override
            public void onCitySelected(City city, int position) {
                //set main city
                fromCity.set(city);
                fromCity.notifyChange();
                // set sub city
                toCity.set(city.getCities().get(0));
                toCity.notifyChange();
                //set city list
                subCities.set(city.getCities());
                subCities.notifyChange();
                //hide sheet
                getView().hideTravelSheet();
            }
        };
        toAdapter.listener = new CitySelectionListener() {

            @Override
            public void onCitySelected(City city, int position) {
                //set sub city
                toCity.set(city);
                toCity.notifyChange();
                getView().hideRatingSheet();
            }
        };
        ratingAdapter.listener = new BookingAdapter.ClickListener() {
            @Override
            public void onItemClick(Booking item, int position) {
                getView().toggleSearchSheet();
            }

            @Override
            public void onRateClick(Booking item, int position) {
                // If the view already holds reasons, their chips show at once. Reasons are still
                // fetched, then saved and shown on success.
                selectedBooking.set(item);
                selectedBooking.notifyChange();
                if (getView().getReasons() != null) {
                    getView().showReasonChips();
                }
                BookingsRepository repository = (BookingsRepository) cityRepository;
                repository.subscribe(repository.apiHelper.getRatingReasons(), new ListResponseSink(repository, new ResultCallback<List>() {
                    @Override
                    public void onResult(List data) {
                        setLoading(false);
                        getView().saveRatingReasons(data);
                        getView().showReasonChips();
                    }

                    @Override
                    public void onError(List<ErrorDetail> errors) {
                        setLoading(false);
                    }
                }));
                getView().toggleSearchSheet();
            }

            @Override
            public void onSecondaryClick(Booking item, int position) {

            }
        };
        // A row click in the upcoming list opens that booking's details.
        bookingsAdapter.clickListener = new BookingItem.BookingClickListener() {
            @Override
            public void onBookingClick(Booking booking, int position) {
                getView().openBookingDetails(booking);
            }
        };
        favoritesAdapter.clickListener = new FavoritesAdapter.FavoriteClickListener() {
            @Override
            public void onFavoriteClick(Favorite favorite, int position) {
                // populate book with city and trip
                Book book = new Book();
                // Builds a booking request from the favorite. The route and location come from its
                // boarding points, and the date is today at the boarding time's name as parsed by
                // DateUtils.parseTimeToday. The trip copies the boardings and the company.
                book.setFromCity(favorite.getFromBoarding().getCity());
                book.setToCity(favorite.getToBoarding().getCity());
                book.setDate(new com.selmeza.tazcara.model.Date(DateUtils.parseTimeToday(favorite.getFromBoarding().getTimeModel().getName())));
                book.setLocation(favorite.getFromBoarding().getLocation());
                // populate trip
                Trip trip = new Trip();
                trip.setFromBoarding(favorite.getFromBoarding());
                trip.setToBoarding(favorite.getToBoarding());
                trip.setCompany(favorite.getCompany());
                book.setTrip(trip);
                getView().openBook(book);
            }
        };
    }

    /**
     * Keeps the same allCities list instance and refills it in place, while topCities gets a new
     * list filtered by ItemPredicate.HAS_CITIES; the ordered stream keeps list order despite
     * parallel(). The from city is the first top city matching IS_FIRST_CITY, and the to city is
     * the first of its sub cities matching DEFAULT_CITY. Both lookups use Optional.get, so each
     * needs a match or a NoSuchElementException is thrown.
     */
    public final void applyCities(List<City> data) {
        allCities.get().clear();
        allCities.get().addAll(data);
        allCities.notifyChange();
        // The old top list is emptied before it is replaced, so anything still holding that list
        // sees it empty.
        topCities.get().clear();
        topCities.set((List<City>) allCities.get().stream().parallel().filter(ItemPredicate.HAS_CITIES).collect(Collectors.toList()));
        topCities.notifyChange();
        City firstCity = (City) topCities.get().stream().filter(ItemPredicate.IS_FIRST_CITY).findFirst().get();
        fromCity.set(firstCity);
        fromCity.notifyChange();
        //set city list
        subCities.set(firstCity.getCities());
        subCities.notifyChange();
        toCity.set(subCities.get().stream().filter(CityPredicates.DEFAULT_CITY).findFirst().get());
        toCity.notifyChange();
    }

    /**
     * On each edit this builds a new CityFilter and filters the from list by the full text; the to
     * watcher below does the same for the to list.
     */
    public TextWatcher fromWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            fromAdapter.new CityFilter(fromAdapter).filter(s.toString());
        }
    };
    public TextWatcher toWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            toAdapter.new CityFilter(toAdapter).filter(s.toString());
        }
    };

    /**
     * When DateUtils.isAtLeastHoursFromNoon with zero hours rejects the current search date, this
     * resets both the search date and the label to now; otherwise nothing changes. The label here
     * uses formatDate, without the weekday that day clicks add.
     */
    public void resetDateIfPast() {
        if (!DateUtils.isAtLeastHoursFromNoon(0, search.getDate().getDate())) {
            dateText.set(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis()));
            com.selmeza.tazcara.model.Date date = new com.selmeza.tazcara.model.Date(Calendar.getInstance().getTimeInMillis());
            search.setDate(date);
            dateText.notifyChange();
        }
    }


    /**
     * Observable flag for the from-city field; it starts false.
     */
    public ObservableBoolean fromEnabled = new ObservableBoolean(false);
}
