/*
 * Handles the refund reply for one ticket. On success it dismisses the listener's dialog and
 * removes the ticket at ticketIndex from the QR adapter and from the booking's tickets and seats.
 * It then shows the refunded amount and closes the screen once no tickets remain. On error it
 * dismisses the dialog and shows the first error message.
 */
package app.booking;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.Ticket;

import java.util.List;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

public class RefundCallback implements ResultCallback<Ticket.RefundResponse> {

    public final BookingActivity2 booking;
    /**
     * Position of the refunded ticket; the booking's tickets and seats are taken to line up by
     * index with the adapter list.
     */
    public final int   ticketIndex;

    public RefundCallback(BookingActivity2 booking, int ticketIndex) {
        this.booking = booking;
        this.ticketIndex = ticketIndex;
    }

    @Override
    public void onResult(Ticket.RefundResponse data) {
        booking.listener.dismiss();
        TicketQrAdapter adapter = booking.ticketsAdapter;
        adapter.tickets.remove(ticketIndex);
        adapter.notifyItemRemoved(ticketIndex);
        // Rows from the removed index on are rebound so their TicketSelection positions move down
        // by one; removing index 1 of 3 rebinds from index 1.
        adapter.notifyItemRangeChanged(ticketIndex, adapter.tickets.size());
        booking.listener.showToast(booking.component.getString(R.string.refund_success_message) + " " + data.getRefundAmount() + booking.component.getString(R.string.le));
        booking.booking.get().getTickets().remove(ticketIndex);
        booking.booking.get().getSeats().remove(ticketIndex);
        booking.booking.notifyChange();
        booking.setTickets(booking.booking.get().getTickets());
        if (booking.ticketsAdapter.getItemCount() == 0) {
            booking.getNavigator().onClose();
        }
    }

    @Override
    public void onError(List<ErrorDetail> error) {
        booking.listener.dismiss();
        // Requires a non-empty error list.
        booking.listener.showToast(error.get(0).message);
    }
}
