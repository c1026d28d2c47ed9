package app.summary;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import app.bookings.BookingsRepository;
import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;

import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.model.request.Book;

import net.cachapa.expandablelayout.ExpandableLayout;

import summary.TicketNavigator;

/**
 * View model of the booking summary (activity_booking_summary): the booking under review, its
 * prices, the reservation countdown, the terms check box and the promo code check.
 */
public class BindingComponent extends BaseViewModel<TicketNavigator> {
    public final ObservableField<Book> bookField = new ObservableField<>();
    public final ObservableField<String> timeField = new ObservableField<>("00:00");
    public final ObservableDouble subtotal = new ObservableDouble(0.0);
    public final ObservableDouble totalPrice = new ObservableDouble(0.0);
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);
    public final ObservableBoolean agreeChecked = new ObservableBoolean(false);
    public final ObservableBoolean promoLoading = new ObservableBoolean(false);
    public final ObservableBoolean busy = new ObservableBoolean(false);
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final ObservableFloat iconRotation = new ObservableFloat(0.0F);
    public CountDownTimer timer;
    public final BookingsRepository bookingsRepository;

    /**
     * Turns the details arrow with the details section: 0 when closed, 180 degrees when open.
     */
    public final ExpandableLayout.OnExpansionUpdateListener expansionListener = (expansionFraction, state) -> {
        iconRotation.set(expansionFraction * 180.0F);
        iconRotation.notifyChange();
    };

    public BindingComponent() {
        bookingsRepository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
    }

    /**
     * Prices the booking again: the seats (special seats at their own price) as the subtotal, and
     * the total after the promo discount, doubled for a round trip.
     */
    public void refresh() {
        Book book = bookField.get();
        if (book == null || book.getTrip() == null) return;
        subtotal.set(book.calculateSubtotalPrice());
        totalPrice.set(book.calculateTotalPrice());
        bookField.notifyChange();
    }
}
