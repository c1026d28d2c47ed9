/*
 * Drives the trip search screen. performSearch runs directly, from pull to refresh or after the
 * scheduleSearch delay; it resets the filter selections and asks the repository for a page of 10
 * trips, and searchCallback handles the response. The callback marks trips that match the user's
 * favorites, keeps the full result in trips, rebuilds the five filter option lists in the search
 * request's filter model and shows the result through visibleTrips. applyFilters later narrows
 * trips into visibleTrips by the checked options and the rating. A boarding change from the list
 * sets that trip's favorite flag again. searchRequest must hold a request before any search,
 * filter or rating call, since each of them reads it.
 */
package trip.search;

import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.Disposable;
import app.booking.BookingMappers;
import app.callback.ResultCallback;
import app.di.DaggerAppComponent;
import app.filter.PresenceFilters;
import app.mapping.BoardingMappers;
import app.mapping.CompanyFilters;
import app.mapping.CompanyMappers;
import app.mapping.TimeMappers;
import app.mapping.TripClassFilters;
import app.mapping.TripClassMappers;
import app.support.FilterPredicate;
import app.ui.CheckableAdapter;
import app.ui2.BaseViewModel;
import app.ui3.UserViewModel;
import search.SearchTripListener;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.response.Favorite;
import com.selmeza.tazcara.model.response.SearchResponse;
import com.selmeza.tazcara.ui.custom.FiveStateSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TripSearchViewModel extends BaseViewModel<SearchResultView> implements
        CheckableAdapter.AdapterListener {


    /**
     * Its boarding-change listener, set in the constructor, indexes visibleTrips by the row
     * position, so rows must follow visibleTrips order.
     */
    public TripListAdapter tripAdapter = new TripListAdapter(new ArrayList<>());

    /**
     * The full last search result; applyFilters always starts from this list, while visibleTrips
     * holds what is shown.
     */
    public List<Trip> trips = new ArrayList<>();

    public ObservableField<List<Trip>> visibleTrips = new ObservableField<>(new ArrayList<>());

    public UserData user;

    public ObservableBoolean firstPage = new ObservableBoolean(true);

    public ObservableField<Search> searchRequest = new ObservableField<>();

    /**
     * busy is written by setLoading and setLoadingMore, empty by setEmpty.
     */
    public ObservableBoolean busy = new ObservableBoolean(false), empty = new ObservableBoolean(false);

    public CheckableAdapter<Trip.Company> companyFilter = new CheckableAdapter<>(new ArrayList<>());
    public CheckableAdapter<Trip.Boarding.BoardingPoint> boardingPointFilter = new CheckableAdapter<>(new ArrayList<>());
    public CheckableAdapter<Trip.Details.TripClass> tripClassFilter = new CheckableAdapter<>(new ArrayList<>());
    public CheckableAdapter<Trip.Boarding.TimeModel> boardingTimeFilter = new CheckableAdapter<>(new ArrayList<>());
    public CheckableAdapter<Trip.PaymentMethod> paymentMethodFilter = new CheckableAdapter<>(new ArrayList<>());

    public Handler handler = new Handler();

    /**
     * The search queued by scheduleSearch, kept so that a newer call can cancel it.
     */
    public Runnable pendingSearch;

    public ObservableBoolean filterActive = new ObservableBoolean(false);

    public ResultCallback<SearchResponse> searchCallback;

    /**
     * Page sent with the next request; the constructor and pull to refresh set it to 1, and only
     * page 1 turns on the loading state.
     */
    public int page;

    /**
     * The running search subscription, disposed before a new search starts so the earlier request
     * is cancelled.
     */
    public Disposable searchDisposable;

    /**
     * Free-text query sent with every search; empty by default.
     */
    public String query = "";

    public final SearchApi repository;



    public final UserViewModel session;

    public FiveStateSwitch.OnStateChangeListener ratingListener = new FiveStateSwitch.OnStateChangeListener() {
        @Override
        public void onStateChanged(int position) {
            // Only records the chosen rating in the filter model; trips are not narrowed by it
            // until applyFilters runs.
            searchRequest.get().getFilterModel().setRating(position);
            searchRequest.notifyChange();
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh starts again from the first page with progress shown; searchCallback hides
            // it on both result and error.
            getView().setProgressVisible(true);
            page = 1;

            performSearch();
        }
    };

    public TripSearchViewModel() {
        new ObservableInt(-1);
        // The repository and session come from the application's component; performSearch later
        // casts the repository back to SearchRepository.
        repository = new SearchRepository(
                ((DaggerAppComponent) ApplicationClass.appComponent).apiHelperProvider.get(),
                ((DaggerAppComponent) ApplicationClass.appComponent).contextProvider.get()
        );
        session = ((DaggerAppComponent) ApplicationClass.appComponent).newSessionHelper();
        page = 1;

        searchCallback = new ResultCallback<SearchResponse>() {
            @Override
            public void onResult(SearchResponse result) {
                result.getMaxTicketsPerRequest();

                // trips is emptied before the new result is added, so each response replaces the
                // earlier list.
                trips.clear();

                List<Trip> tripList = result.getTrips();
                // check favorites and mark the trips if present
                if(user!=null&&!user.getFavorites().isEmpty()){
                    List<Favorite> favs = user.getFavorites();
                    for (int i = 0; i < tripList.size(); i++){
                        Trip trip = tripList.get(i);
                        List<Trip.Boarding> stations = trip.getBoardingStations();
                        Trip.Boarding b = null;
                        if(stations!=null && !stations.isEmpty()) {
                            b = stations.get(0);

                        }
                        for (Favorite fav : favs){
                            if(b!=null&&fav.getFromBoarding()!=null&&b.getBoardingPoint().getId()==fav.getFromBoarding().getBoardingPoint().getId()) {
                                if (trip.getToBoarding().getCity().getId() == fav.getToBoarding().getCity().getId())
                                    tripList.get(i).setFavorite(true);
                            }
                        }

                    }
                }
                trips.addAll(tripList);


                // Five option lists come from this result. Boarding points and times are taken
                // from the flattened boarding stations of all trips, and payment methods from
                // flattened per-trip lists. Each list goes through distinct(), so which options
                // count as duplicates depends on the element types' equals.
                List<Trip.Company> companies = tripList.stream().parallel().map(CompanyMappers.companyOf).distinct().collect(Collectors.toList());
                List<Trip.Boarding> boardings = tripList.stream().parallel().map(BoardingMappers.boardingsOf).collect(Collectors.toList()).stream().flatMap(BookingMappers.boardingsFlattener).distinct().collect(Collectors.toList());
                List<Trip.Boarding.BoardingPoint> boardingPoints = boardings.stream().parallel().map(CompanyMappers.boardingPointOf).distinct().collect(Collectors.toList());
                List<Trip.Details.TripClass> tripClasses = tripList.stream().parallel().map(TimeMappers.tripClassOf).distinct().collect(Collectors.toList());
                List<Trip.Boarding.TimeModel> boardingTimes = boardings.stream().parallel().map(TripClassMappers.boardingTimeSourceOf).distinct().collect(Collectors.toList());
                List<Trip.PaymentMethod> paymentMethods = tripList.stream().parallel().map(PaymentMethodMapper.paymentMethodsGetter).collect(Collectors.toList()).stream().flatMap(BoardingMappers.paymentMethodStream).distinct().collect(Collectors.toList());

                List<Checkable<Trip.Company>> checkableCompanies = companies.stream().parallel().map(BookingMappers.companyKeyOf).collect(Collectors.toList());
                List<Checkable<Trip.Boarding.BoardingPoint>> checkableBoardingPoints = boardingPoints.stream().parallel().map(CompanyMappers.boardingPointSelector).collect(Collectors.toList());
                List<Checkable<Trip.Details.TripClass>> checkableTripClasses = tripClasses.stream().parallel().map(TripClassMappers.tripClassKeyOf).collect(Collectors.toList());
                List<Checkable<Trip.Boarding.TimeModel>> checkableBoardingTimes = boardingTimes.stream().parallel().map(TimeMappers.boardingTimeOf).collect(Collectors.toList());
                List<Checkable<Trip.PaymentMethod>> checkablePaymentMethods = paymentMethods.stream().parallel().map(PaymentMethodMapper.checkableMapper).collect(Collectors.toList());

                // The filter model's option lists are replaced as a whole by those built from this
                // response.
                searchRequest.get().getFilterModel().setCompanies(checkableCompanies);
                searchRequest.get().getFilterModel().setBoardingPoints(checkableBoardingPoints);
                searchRequest.get().getFilterModel().setTripClasses(checkableTripClasses);
                searchRequest.get().getFilterModel().setBoardingTimes(checkableBoardingTimes);
                searchRequest.get().getFilterModel().setPaymentMethods(checkablePaymentMethods);
                searchRequest.notifyChange();
                setIsLoading(false);

                // finalization
                visibleTrips.get().clear();
                visibleTrips.set(tripList);
                visibleTrips.notifyChange();
                // Pairs with the setProgressVisible(true) call made by refreshListener.
                getView().setProgressVisible(false);
            }

            @Override
            public void onError(List messages) {
                // On failure, trips and visibleTrips keep the previous result; only progress and
                // loading are reset.
                getView().setProgressVisible(false);
                setIsLoading(false);
            }
        };

        // All five filter adapters report to this view model as their AdapterListener.
        companyFilter.listener = this;
        boardingPointFilter.listener = this;
        tripClassFilter.listener = this;
        boardingTimeFilter.listener = this;
        paymentMethodFilter.listener = this;
        tripAdapter.listener = new SearchTripListener(this) {

            @Override
            public void onBoardingChanged(Trip.Boarding boarding, int position) {
                // The new boarding becomes the trip's from-boarding first, because the favorite
                // check below compares that boarding's point.
                visibleTrips.get().get(position).setFromBoarding(boarding);
                Trip trip = visibleTrips.get().get(position);
                // the trip is a favorite when the selected route matches one of the user's favorites
                boolean favorite = false;
                // Unlike the check in searchCallback, this uses the selected boarding rather than
                // the first station, and it sets favorite to false when nothing matches; with no
                // user the trip becomes non-favorite.
                if (user != null) {
                    for (Favorite fav : user.getFavorites()) {
                        if (fav.getFromBoarding() != null
                                && trip.getFromBoarding().getBoardingPoint().getId() == fav.getFromBoarding().getBoardingPoint().getId()
                                && trip.getToBoarding().getCity().getId() == fav.getToBoarding().getCity().getId()) {
                            favorite = true;
                        }
                    }
                }
                visibleTrips.get().get(position).setFavorite(favorite);
            }
        };
    }



    // applies the selected filter option to the main list
    public void applyFilters() {
        // Each list keeps only the checked options of one filter, mapped to the values its
        // predicate compares; an empty list means that filter is off.
        List companyObjects = searchRequest.get().getFilterModel().getCompanies().stream().parallel().filter(CompanyFilters.isSelectedCompany).map(TimeMappers.companySelector).collect(Collectors.toList());
        List boardingPoints = searchRequest.get().getFilterModel().getBoardingPoints().stream().parallel().filter(PresenceFilters.isSelectedBoardingPoint).map(BoardingMappers.boardingPointKeyOf).collect(Collectors.toList());
        List classes = searchRequest.get().getFilterModel().getTripClasses().stream().parallel().filter(TripClassFilters.isSelectedTripClass).map(CompanyMappers.tripClassSelector).collect(Collectors.toList());
        List boardingTimes = searchRequest.get().getFilterModel().getBoardingTimes().stream().parallel().filter(CompanyFilters.isSelectedBoardingTime).map(TimeMappers.boardingTimeSelector).collect(Collectors.toList());
        List paymentMethods = searchRequest.get().getFilterModel().getPaymentMethods().stream().parallel().filter(PresenceFilters.isSelectedPaymentMethod).map(BoardingMappers.paymentMethodKeyOf).collect(Collectors.toList());

        // Starts from the full result each time, so selections from an earlier call do not stack.
        List<Trip> filtered = new ArrayList<>();
        filtered.clear();
        filtered.addAll(trips);

        // check rating filter
        if(searchRequest.get().getFilterModel().getRating()!=-1) {
            // Runs only when a rating was chosen; -1 is the unset value that clearFilters writes.
            filtered = filtered.stream().parallel().filter(new FilterPredicate(this)).collect(Collectors.toList());
        }

        // The filters run one after another, so a trip must pass every active one; the same
        // predicate classes are reused with a second argument of 0, 1 or 2 next to different
        // option lists.
        if(!companyObjects.isEmpty())
            filtered = filtered.stream().parallel().filter(new TripFilterPredicate(companyObjects, 0)).collect(Collectors.toList());
        if(!boardingPoints.isEmpty())
            filtered = filtered.stream().parallel().filter(new BoardingFilterPredicate(boardingPoints, 0)).collect(Collectors.toList());
        if(!classes.isEmpty())
            filtered = filtered.stream().parallel().filter(new TripFilterPredicate(classes, 1)).collect(Collectors.toList());
        if(!boardingTimes.isEmpty())
            filtered = filtered.stream().parallel().filter(new BoardingFilterPredicate(boardingTimes, 1)).collect(Collectors.toList());
        if(!paymentMethods.isEmpty())
            filtered = filtered.stream().parallel().filter(new TripFilterPredicate(paymentMethods, 2)).collect(Collectors.toList());

        // A new list is set rather than the old one changed, so trips stays whole for the next
        // filter run.
        visibleTrips.set(filtered);
        visibleTrips.notifyChange();
        getView().onTripsCleared();
    }

    public final void clearFilters(){
        // Unchecks every option and sets the rating back to -1 without running applyFilters, so
        // visibleTrips keeps its contents until the next filter or search.
        searchRequest.get().getFilterModel().setRating(-1);
        searchRequest.get().getFilterModel().getCompanies().forEach(ClearCheckedConsumer.INSTANCE);
        searchRequest.get().getFilterModel().getBoardingPoints().forEach(ClearCheckedConsumer.INSTANCE);
        searchRequest.get().getFilterModel().getTripClasses().forEach(ClearCheckedConsumer.INSTANCE);
        searchRequest.get().getFilterModel().getBoardingTimes().forEach(ClearCheckedConsumer.INSTANCE);
        searchRequest.get().getFilterModel().getPaymentMethods().forEach(ClearCheckedConsumer.INSTANCE);
        searchRequest.notifyChange();

    }



    public void setLoadingMore(boolean loading){
        // The notify after this block makes observers hear every call, even when the value stays
        // the same.
        if(loading!=busy.get()) {
            busy.set(loading);
            busy.notifyChange();
        }
        busy.notifyChange();
    }



    public void setLoading(boolean loading){
        if(loading!=busy.get()) {
            busy.set(loading);
            busy.notifyChange();
        }
        busy.notifyChange();
    }

    public void setEmpty(boolean empty) {
        if(empty!=this.empty.get()) {
            this.empty.set(empty);
            this.empty.notifyChange();
        }
        this.empty.notifyChange();
    }


    /**
     * The screen's loading state (shimmer and refresh spinner), kept apart from the busy flag that
     * setLoading writes.
     */
    public void setIsLoading(boolean isLoading) {
        super.setLoading(isLoading);
    }

    public ObservableBoolean sortVisible = new ObservableBoolean(false), filterVisible = new ObservableBoolean(false),
            refreshEnabled = new ObservableBoolean(true);

    public void setSortVisible(boolean visible) {
        sortVisible.set(visible);
    }

    public void setFilterVisible(boolean visible) {
        filterVisible.set(visible);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled.set(enabled);
    }

    public void performSearch() {

        try {
            // Every search resets the filter selections first; an exception there is printed and
            // the search still goes ahead.
            clearFilters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (searchDisposable != null)
            searchDisposable.dispose();

        // set the loading only when the page is 1
        if(page==1)
            setIsLoading(true);

        SearchRepository searchRepository = (SearchRepository) repository;
        // Asks for the current page with 10 trips per page and the current query, with
        // searchCallback handed to SearchResponseCallback.
        searchDisposable = searchRepository.subscribe(
                searchRepository.apiHelper.startSearching(searchRequest.get(), page, 10, query),
                new SearchResponseCallback(searchRepository, searchCallback));

    }

    // introduces a delay period before the search is actually performed
    public final void scheduleSearch(){
        // Each call cancels the search still waiting and queues a new one 300 ms later, so five
        // calls 100 ms apart run a single search 300 ms after the last call.
        if(handler !=null && pendingSearch !=null) {
            handler.removeCallbacks(pendingSearch);
        }
        pendingSearch = new Runnable() {
            @Override
            public void run() {
                performSearch();
            }
        };
        handler.postDelayed(pendingSearch, 300);
    }

}
