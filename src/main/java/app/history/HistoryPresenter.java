/*
 * Loads the trip history through the injected BookingsRepository: loadHistory shows the refresh
 * spinner and subscribes to the history call through a ListResponseCallback. It then marks each
 * returned booking favourite by checking it against favorites, stores the list in data and raises
 * updateList. Every click the adapter reports goes to rate, which remembers the booking and
 * toggles the view's bottom sheet, while the five-state switch writes the chosen stars into
 * rating.
 */
package app.history;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Favorite;
import com.selmeza.tazcara.ui.custom.FiveStateSwitch;

import app.bookings.BookingsRepository;
import app.bookings.ListResponseCallback;
import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Trip history: the signed-in user's past trips (GET books/history), each marked as a favourite
 * when one of the user's favourites has its boarding point and destination. A tap on a row opens
 * the rating sheet for that trip.
 */
public class HistoryPresenter extends BaseViewModel<HistoryView> implements BookingAdapter.Listener {

    public final ObservableBoolean hasHistory = new ObservableBoolean(false);
    /**
     * Checked against each booking in isFavorite; when null or empty, no booking is marked
     * favourite.
     */
    public List<Favorite> favorites = new ArrayList<>();

    public final ObservableField<List<Booking>> data = new ObservableField<List<Booking>>(new ArrayList<Booking>());
    public final BookingAdapter adapter = new BookingAdapter(new ArrayList<Booking>());
    public final ObservableBoolean updateList = new ObservableBoolean(false);
    public final ObservableBoolean updatingItem = new ObservableBoolean(false);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    };
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // rating sheet
    public final ObservableBoolean sheetExpanded = new ObservableBoolean(false);
    public final FiveStateSwitch.OnStateChangeListener switchListener;
    public Booking selectedBooking;
    /**
     * Starts at -1, the value the switch gives for no choice, so no rating holds until a star is
     * tapped.
     */
    public int rating = -1;

    public final BookingsRepository repository;
    public Disposable historyCall;

    public HistoryPresenter() {
        // ApplicationClass.appComponent must be set before the screen is injected.
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        adapter.listener = this;
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads the whole history; no page is passed.
                loadHistory();
            }
        };
        switchListener = new FiveStateSwitch.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // 1 to 5 stars; -1 when the chosen star is tapped again
                rating = state;
            }
        };
    }

    public void loadHistory() {
        refreshing.set(true);
        // ListResponseCallback stands between the raw call and the ResultCallback, which receives
        // the unwrapped List<Booking>.
        historyCall = repository.subscribe(repository.apiHelper.getHistory(), new ListResponseCallback(repository, new ResultCallback<List<Booking>>() {
            @Override
            public void onResult(List<Booking> bookings) {
                refreshing.set(false);
                // Marks are set before data.set, so the rows already carry them when they are
                // first bound.
                for (Booking booking : bookings) {
                    booking.setFavorite(isFavorite(booking));
                }
                data.set(bookings);
                updateList.set(true);
                // Signals even when the same list instance was set again, which set alone would
                // not report.
                data.notifyChange();
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                refreshing.set(false);
                // Only the first error's message is shown.
                listener.showMessageText(errors.get(0).message);
            }
        }));
    }

    public boolean isFavorite(Booking booking) {
        // A booking missing either end cannot match any favourite, so it is reported as not
        // favourite.
        if (favorites == null || booking.getFromBoarding() == null || booking.getToBoarding() == null) {
            return false;
        }
        for (Favorite favorite : favorites) {
            // Matches the boarding point id at the start but only the city id at the destination.
            // Example: a favourite from point 7 to city 2 matches a booking from point 7 to any
            // station in city 2, but not one from point 8.
            if (favorite.getFromBoarding() != null && favorite.getToBoarding() != null
                    && favorite.getFromBoarding().getBoardingPoint().getId() == booking.getFromBoarding().getBoardingPoint().getId()
                    && favorite.getToBoarding().getCity().getId() == booking.getToBoarding().getCity().getId()) {
                // The first matching favourite ends the search.
                return true;
            }
        }
        return false;
    }

    public void rate(Booking booking) {
        // The booking is stored before the sheet is toggled, so the sheet can read the one just
        // tapped.
        selectedBooking = booking;
        getView().toggleBottomSheet();
    }

    @Override
    public void onRootClick(Booking booking, int position) {
        rate(booking);
    }

    /**
     * The row, points and from clicks all lead to the same rating sheet.
     */
    @Override
    public void onPointsClick(Booking booking, int position) {
        rate(booking);
    }

    @Override
    public void onFromClick(Booking booking, int position) {
        rate(booking);
    }
}
