/*
 * Per-row data for one booking. It holds the booking, its adapter position and a click listener,
 * and notifyClick passes the booking and position to that listener. It also holds an observable
 * countdown text that a timer writes and bindings observe.
 */
package app.bookings;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.model.response.Booking;

public class BookingItem {
    public ObservableField<String> countdownText = new ObservableField<>();
    public final int position;
    public Booking booking;
    public BookingClickListener listener;

    public BookingItem(Booking booking, int position, BookingClickListener listener) {
        this.listener = listener;
        this.booking = booking;
        this.position = position;
    }

    public void notifyClick() {
        listener.onBookingClick(booking, position);
    }

    public interface BookingClickListener {
        void onBookingClick(Booking booking, int position);
    }
}
