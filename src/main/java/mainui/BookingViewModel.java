/*
 * Holds the state of the pending-booking screen and runs its payment countdown. Results arrive
 * through bookingCallback, which replaces the bookings list. If the first booking has a payment
 * code, the callback selects it, starts a BookingCountdownTimer that ends two hours after the
 * booking was created, and two seconds later asks the view to retry payment. onDestroy stops the
 * timer so it does not outlive the screen.
 */
package mainui;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.response.Booking;

import app.bookings.BookingRepository;
import app.bookings.BookingsAdapter;
import app.callback.ResultCallback;
import app.data.DataRepository;
import app.di.DaggerAppComponent;
import app.support.DateUtils;
import app.ui2.BaseViewModel;
import app.ui3.PaymentRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookingViewModel extends BaseViewModel<BookingView> {
    public final BookingRepository repository;
    public final PaymentRepository paymentRepository;
    /**
     * Set only when the first loaded booking has a non-empty payment code.
     */
    public ObservableField<Booking> booking = new ObservableField<>();
    public ObservableField<String> timerText = new ObservableField<>();
    public boolean loadingEnabled;
    public int pageSize;
    public ObservableField<List<Booking>> bookings;
    public ResultCallback<List<Booking>> bookingCallback;
    public ObservableField<Boolean> cancelling;
    public ObservableBoolean showCancel;
    public int pageIndex;
    public String status;
    public ObservableBoolean loading4;
    /**
     * At most one timer runs at a time, because each new result and onDestroy cancel the previous
     * one.
     */
    private BookingCountdownTimer countdownTimer;

    public BookingViewModel() {
        Object obj = new ObservableBoolean(true);
        pageIndex = 0;
        loadingEnabled = true;
        pageSize = 1;
        status = "pending";
        List<Booking> items = new ArrayList<>();
        new BookingsAdapter(items);
        loading4 = new ObservableBoolean(false);
        bookings = new ObservableField<>(new ArrayList<>());
        bookingCallback = new ResultCallback<List<Booking>>() {
            @Override
            public void onError(List list) {

                // On error the list keeps its previous contents, and observers are only notified.
                bookings.notifyChange();

            }

            @Override
            public void onResult(List o) {
                List<Booking> bookingList = (List) o;
                // The contents are replaced in place, so the field keeps the same list instance.
                // notifyChange is then required because set is never called.
                bookings.get().clear();
                bookings.get().addAll(bookingList);
                bookings.notifyChange();
                // The old timer is cancelled before deciding on a new one, so an empty or
                // code-less result also stops any running countdown.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                if (!bookings.get().isEmpty() && !TextUtils.isEmpty(bookings.get().get(0).getPaymentCode())) {
                    booking.set(bookings.get().get(0));
                    booking.notifyChange();
                    // Time left until two hours after the booking was created
                    long msRemaining = DateUtils.addHours(DateUtils.parseDateTime(booking.get().getCreatedAt()), 2) - Calendar.getInstance().getTimeInMillis();
                    // Example: a booking created at 10:00, with the time now 11:30, gives
                    // 1,800,000 ms and a 30-minute countdown. At 12:00 or later the value is zero
                    // or negative, and no timer starts.
                    if (msRemaining > 0) {
                        countdownTimer = new BookingCountdownTimer(BookingViewModel.this, msRemaining, 1000);
                        countdownTimer.start();
                    }
                    // This runs even when no timer was started. After 2000 ms,
                    // ViewCallbackRunnable calls the view's onRetryPayment.
                    new Handler().postDelayed(new ViewCallbackRunnable(BookingViewModel.this), 2000);
                }
            }
        };
        cancelling = new ObservableField<>();
        showCancel = new ObservableBoolean(false);

        repository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        paymentRepository = ((DaggerAppComponent) ApplicationClass.appComponent).userViewModel();
        DaggerAppComponent component = (DaggerAppComponent) ApplicationClass.appComponent;
        new DataRepository(component.apiHelperProvider.get(), component.contextProvider.get(), 1);
        ((DaggerAppComponent) ApplicationClass.appComponent).apiViewModel();

    }

    public void setShowCancel(boolean show) {
        showCancel.set(show);
        // notifyChange makes observers refresh even when the new value equals the old one, which
        // set alone would not report.
        showCancel.notifyChange();
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here means it no longer writes into timerText or shows its message
        // after the screen is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }
}
