package booking;

import com.selmeza.tazcara.model.response.Booking;

/**
 * Binding model for one booking row: the booking, its position in the list and the holder that
 * receives the row's clicks.
 */
public class BookingItemViewModel {
    public final Booking booking;
    public final int position;
    public final OnBookingClickListener listener;

    public BookingItemViewModel(Booking booking, int position, OnBookingClickListener listener) {
        this.booking = booking;
        this.position = position;
        this.listener = listener;
    }

    public interface OnBookingClickListener {
        void onBookingClick(Booking booking, int position);
    }
}
