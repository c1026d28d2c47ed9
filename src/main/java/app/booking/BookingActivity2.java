package app.booking;

import android.content.DialogInterface;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.applandeo.materialcalendarview.EventDay;
import com.selmeza.tazcara.ApplicationClass;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.request.Transfer;
import com.selmeza.tazcara.model.response.AvailableSeat;
import com.selmeza.tazcara.model.response.AvailableTrip;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Ticket;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.bookings.BookingsRepository;
import app.bookings.ListResponseCallback;
import app.bookings.ToastRefundCallback;
import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.di.DaggerAppComponent;
import app.ui2.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the booking details screen: the booking with its ticket QR codes, the pending
 * countdown, cancelling the booking, refunding one ticket, and changing the booking through four
 * sheets (new date, trip on that date, tickets to move, new seats).
 */
public class BookingActivity2 extends BaseViewModel<BookingNavigator>
        implements TicketSelection.TicketSelectListener, TripItemModel.TripClickListener {

    public final ObservableField<Booking> booking = new ObservableField<>();
    public final ObservableField<String> timerText = new ObservableField<>();
    public final TicketQrAdapter ticketsAdapter = new TicketQrAdapter(new ArrayList<Ticket>());

    // details block: the arrow turns with the expansion
    public final ObservableBoolean detailsExpanded = new ObservableBoolean(false);
    public final ObservableFloat arrowRotation = new ObservableFloat(0f);
    public final ObservableBoolean iconClickable = new ObservableBoolean(false);
    public final ExpandableLayout.OnExpansionUpdateListener expansionListener;

    public final ObservableBoolean cancelLoading = new ObservableBoolean(false);
    public final ObservableBoolean transferLoading = new ObservableBoolean(false);

    // the change request: date, trips found for it, tickets to move and new seats
    public final ObservableField<Transfer> transfer = new ObservableField<>(new Transfer());
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final ObservableBoolean sheetExpanded = new ObservableBoolean(false);
    public final ObservableBoolean tripsEnabled = new ObservableBoolean(false);
    public final app.ui.CheckableAdapter<Ticket> filterAdapter = new app.ui.CheckableAdapter<>(new ArrayList<Checkable<Ticket>>());
    public final TransferAdapter tripsAdapter = new TransferAdapter(new ArrayList<AvailableTrip>());
    public final CheckableAdapter<AvailableSeat> adapter = new CheckableAdapter<>(new ArrayList<Checkable<AvailableSeat>>(), 0);

    public final BookingsRepository bookingRepository;

    public BookingActivity2() {
        // ApplicationClass.appComponent must be set before the screen is injected.
        bookingRepository = ((DaggerAppComponent) ApplicationClass.appComponent).bookingsRepository();
        ticketsAdapter.listener = this;
        tripsAdapter.listener = this;
        expansionListener = new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                arrowRotation.set(expansionFraction * 180f);
            }
        };
    }

    public void setProgressVisible(boolean visible) {
        cancelLoading.set(visible);
        cancelLoading.notifyChange();
    }

    /**
     * The booking's tickets become the choice of tickets to move, none checked.
     */
    public void setTickets(List<Ticket> tickets) {
        List<Checkable<Ticket>> checkables = new ArrayList<>();
        for (Ticket ticket : tickets) {
            checkables.add(new Checkable<>(ticket, false));
        }
        transfer.get().getFilterModel().setTickets(checkables);
        transfer.notifyChange();
    }

    /**
     * A day tapped in the date sheet becomes the new travel date.
     */
    public void onDayClick(EventDay day) {
        transfer.get().setDate(new Date(day.getCalendar().getTimeInMillis()));
        transfer.notifyChange();
    }

    /**
     * The date sheet was confirmed: asks for the trips on the new date that have room for the
     * booking's tickets and opens the trips sheet with them.
     */
    public void onDateConfirmed() {
        transferLoading.set(true);
        bookingRepository.subscribe(bookingRepository.apiHelper.getAvailableTrips(transfer.get(), booking.get()),
                new ListResponseCallback(bookingRepository, new ResultCallback<List<AvailableTrip>>() {
                    @Override
                    public void onResult(List<AvailableTrip> trips) {
                        transferLoading.set(false);
                        if (trips == null || trips.isEmpty()) {
                            listener.showMessage(R.string.error_not_found);
                            return;
                        }
                        transfer.get().setAvailableTrips(trips);
                        tripsEnabled.set(true);
                        transfer.notifyChange();
                        sheetExpanded.set(true);
                    }

                    @Override
                    public void onError(List<ErrorDetail> errors) {
                        transferLoading.set(false);
                        listener.showMessageText(errors.get(0).message);
                    }
                }));
    }

    /**
     * A trip picked in the trips sheet: its boarding point is the new one and its free seats are
     * offered; the tickets sheet opens next.
     */
    @Override
    public void onTripClicked(AvailableTrip trip, int position) {
        Transfer request = transfer.get();
        request.setBoarding(trip.getFromBoarding());
        List<Checkable<AvailableSeat>> seats = new ArrayList<>();
        for (Integer seat : trip.getAvailableSeats()) {
            seats.add(new Checkable<>(new AvailableSeat(seat), false));
        }
        request.getFilterModel().setNewTickets(seats);
        transfer.notifyChange();
        getNavigator().closeSecondSheet();
        getNavigator().toggleThirdSheet();
    }

    /**
     * The tickets sheet was confirmed: as many new seats as checked tickets are to be picked next.
     */
    public void submitFilters() {
        int checked = 0;
        for (Checkable<Ticket> ticket : transfer.get().getFilterModel().getTickets()) {
            if (ticket.isChecked()) {
                checked++;
            }
        }
        if (checked == 0) {
            listener.showMessage(R.string.choose_tickets_first);
            return;
        }
        adapter.maxSelectable = checked;
        getNavigator().closeThirdSheet();
        getNavigator().toggleFourthSheet();
    }

    /**
     * A tap on a ticket's row: after confirmation the ticket is refunded.
     */
    @Override
    public void onTicketSelected(final Ticket ticket, final int position) {
        getNavigator().confirmCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onFinish();
                bookingRepository.subscribe(bookingRepository.apiHelper.refundTicket("" + ticket.getId()),
                        new ToastRefundCallback(bookingRepository, new RefundCallback(BookingActivity2.this, position)));
            }
        });
    }
}
