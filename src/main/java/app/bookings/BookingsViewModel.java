/*
 * View model behind the bookings screen. It loads bookings page by page through the repository,
 * filtered by the checked chip, and exposes them through loading, header, login and policy-text
 * fields for data binding. A reload clears the list, cancels any request still running and
 * subscribes a new one, whose result callback refills the same list. Row clicks reach it through
 * the adapter and become a details request on the view.
 */
package app.bookings;

import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Booking;

import app.ui2.BaseViewModel;
import app.callback.ResultCallback;
import app.di.DaggerAppComponent;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BookingsViewModel extends BaseViewModel<BookingsView> implements BookingItem.BookingClickListener {
    /**
     * The same list instance is kept for the whole lifetime: each load clears and refills it in
     * place, then notifies observers.
     */
    public ObservableField<List<Booking>> bookings;
    public ObservableBoolean progressVisible;
    /**
     * Built over its own empty list, separate from the bookings field's list.
     */
    public BookingsAdapter adapter;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ObservableField<String> pendingPolicyText;
    public ObservableField<String> confirmedPolicyText;
    public ExpandableTextView.OnExpandStateChangeListener expandListener;
    public ObservableField<String> expandTextOne;
    public ObservableField<String> expandTextTwo;
    public ChipGroup.OnCheckedChangeListener chipListener;
    public ObservableBoolean headerVisible = new ObservableBoolean(true);
    /**
     * Starts true. The fragment overwrites it from the stored user, and chip changes reload only
     * while it is true.
     */
    public ObservableBoolean loggedIn;
    /**
     * Handle of the request in flight. It is disposed before the next request is made, so an older
     * response cannot refill the list.
     */
    public Disposable request = null;
    /**
     * Page number sent to the API. Swipe refresh and every chip change reset it to 1, and only
     * page 1 turns the loading flag on.
     */
    public int page = 1;
    /**
     * Signed scroll total, in pixels, in the current direction since the header last changed. It
     * is compared against 20 and -20.
     */
    public int scrollDistance = 0;
    public boolean headerShown = true;

    public final BookingRepository repository;
    public ResultCallback<List<Booking>> bookingsCallback;
    /**
     * API filter: either "all" or a BookingState name, set by chipListener.
     */
    public ObservableField<String> filter = new ObservableField<>("all");

    // hides the header after scrolling down and shows it again after scrolling up
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // This check runs before the current event's dy is added, so the header switches on
            // the event after the total passes 20. For example, with the header shown, dy 15 and
            // then dy 10 give a total of 25, and the next event hides the header and resets the
            // total to 0.
            if (scrollDistance > 20 && headerShown) {
                headerVisible.set(false);
                headerVisible.notifyChange();
                headerShown = false;
                scrollDistance = 0;
            } else if (scrollDistance < -20 && !headerShown) {
                headerVisible.set(true);
                headerVisible.notifyChange();
                headerShown = true;
                scrollDistance = 0;
            }
            // Only movement that would change the header counts: scrolling down while it is shown,
            // or up while it is hidden. Movement the other way is ignored, not subtracted.
            if ((headerShown && dy > 0) || (!headerShown && dy < 0)) {
                scrollDistance += dy;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    };


    public BookingsViewModel() {
        new ObservableBoolean(false);
        progressVisible = new ObservableBoolean(true);
        expandTextOne = new ObservableField<>();
        expandTextTwo = new ObservableField<>();
        pendingPolicyText = new ObservableField<>();
        confirmedPolicyText = new ObservableField<>();
        loggedIn = new ObservableBoolean(true);
        bookings = new ObservableField<>(new ArrayList<Booking>());
        adapter = new BookingsAdapter(new ArrayList<Booking>());
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always restarts from the first page.
                page = 1;
                reloadBookings();
            }
        };
        expandListener = new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        };
        bookingsCallback = new ResultCallback<List<Booking>>() {
            @Override
            public void onResult(List<Booking> bookingList) {
                // clear and addAll keep the same list instance, and notifyChange then tells
                // observers that its contents changed.
                setLoading(false);
                bookings.get().clear();
                bookings.get().addAll(bookingList);
                bookings.notifyChange();
            }

            @Override
            public void onError(List error) {
                // The list stays empty from the clear in reloadBookings, and the notify still lets
                // observers redraw.
                setLoading(false);
                bookings.notifyChange();
            }
        };
        chipListener = new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup chipGroup, int i) {
                // -1 means no chip is checked and is treated like the all chip. Each branch
                // updates the filter and page even when logged out, so the choice applies to the
                // next reload.
                if (i == -1 || i == R.id.allChip) {
                    filter.set("all");
                    filter.notifyChange();
                    page = 1;
                    if (!loggedIn.get()) return;
                    reloadBookings();
                } else if (i == R.id.bookedChip) {
                    filter.set(Booking.BookingState.booked.toString());
                    filter.notifyChange();
                    page = 1;
                    if (!loggedIn.get()) return;
                    reloadBookings();
                } else if (i == R.id.pendingChip) {
                    filter.set(Booking.BookingState.pending.toString());
                    filter.notifyChange();
                    page = 1;
                    if (!loggedIn.get()) return;
                    reloadBookings();
                } else if (i == R.id.stationsChip) {
                    filter.set(Booking.BookingState.offline.toString());
                    filter.notifyChange();
                    page = 1;
                    if (!loggedIn.get()) return;
                    reloadBookings();
                }
            }
        };
        // Cast to the Dagger component class to reach its bookings repository.
        repository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        // Makes row clicks from the adapter's holders arrive at onBookingClick.
        adapter.listener = this;

        String pendingPolicy = component.getString(R.string.pending_bookings_policy);
        pendingPolicyText.set(pendingPolicy);

        confirmedPolicy = component.getString(R.string.confirmed_booking_policy);
        confirmedPolicyText.set(confirmedPolicy);
        pendingPolicyText.notifyChange();
        confirmedPolicyText.notifyChange();
        expandTextOne.set(component.getString(R.string.show_more));
        expandTextTwo.set(component.getString(R.string.show_more));
        expandTextOne.notifyChange();
        expandTextTwo.notifyChange();
    }

    public void reloadBookings() {
        // Clearing first empties the screen while the new page loads, and it stays empty if the
        // request then fails.
        bookings.get().clear();
        bookings.notifyChange();
        if (null != request) {
            // cancel the previous request
            request.dispose();
        }
        // Only the first page sets the loading flag; later pages load with the flag unchanged.
        if (page == 1) {
            setLoading(true);
        }
        // The field is typed by the interface, but subscribe and apiHelper come from
        // BookingsRepository, so the repository must be that class or this cast throws.
        BookingsRepository bookingsRepository = (BookingsRepository) repository;
        // Requests 10 bookings for the current page and filter. ListResponseCallback casts the
        // data to a list and hands it to bookingsCallback.
        request = bookingsRepository.subscribe(bookingsRepository.apiHelper.getBookings(page, 10, filter.get()), new ListResponseCallback(bookingsRepository, bookingsCallback));
    }

    public final String confirmedPolicy;

    @Override
    public void onBookingClick(Booking booking, int p) {
        // Opens details for the clicked booking; the position is not used.
        getView().showBookingDetails(booking);
    }
}
