/*
 * Passes the view model's current booking to the view's onBookingLoaded. The booking is null if
 * none has been set yet.
 */
package mainui;

public class ConfirmBookingRunnable implements Runnable {

    public final BookingViewModel viewModel;

    public ConfirmBookingRunnable(BookingViewModel bookingViewModel) {
        this.viewModel = bookingViewModel;
    }

    @Override
    public void run() {
        this.viewModel.getView().onBookingLoaded(viewModel.booking.get());
    }
}
