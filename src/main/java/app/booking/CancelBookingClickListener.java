/*
 * Dialog click handler that starts cancelling the activity's current booking. It shows progress,
 * builds the cancel request through the repository's API helper and subscribes it with a
 * ToastBaseResponseCallback wrapping a CancelBookingCallback, which hides the progress again.
 */
package app.booking;

import android.content.DialogInterface;

import com.selmeza.tazcara.model.response.Booking;

import app.bookings.BookingsRepository;
import app.bookings.ToastBaseResponseCallback;

public class CancelBookingClickListener implements DialogInterface.OnClickListener {

    public final BookingActivity2 activity;

    public CancelBookingClickListener(BookingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setProgressVisible(true);
        BookingsRepository repository = activity.bookingRepository;
        Booking booking = activity.booking.get();
        CancelBookingCallback callback = new CancelBookingCallback(activity);
        repository.subscribe(repository.apiHelper.cancelBooking(booking),
                new ToastBaseResponseCallback(repository, callback));
    }
}
