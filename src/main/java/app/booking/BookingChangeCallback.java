/*
 * Ends a booking change. On success it stops the loader, closes the fourth sheet and shows the
 * returned booking; on failure it stops the loader and shows the first error's message.
 */
package app.booking;

import com.selmeza.tazcara.model.response.Booking;

import java.util.List;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

/**
 * Result of moving tickets to a new trip and seats: the screen shows the changed booking.
 */
public class BookingChangeCallback implements ResultCallback<Booking> {

    public final BookingActivity2 model;

    public BookingChangeCallback(BookingActivity2 model) {
        this.model = model;
    }

    @Override
    public void onResult(Booking changed) {
        model.setLoading(false);
        model.getNavigator().closeFourthSheet();
        model.booking.set(changed);
        model.booking.notifyChange();
        // Rebuilds the tickets choice from the changed booking, with none checked, so a later
        // change starts from these tickets.
        model.setTickets(changed.getTickets());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        model.setLoading(false);
        model.listener.showMessageText(errors.get(0).message);
    }
}
