/*
 * Posted by bookingCallback two seconds after a booking with a payment code loads; it calls the
 * view's onRetryPayment.
 */
package mainui;

public class ViewCallbackRunnable implements Runnable {

    public final BookingViewModel owner;

    public ViewCallbackRunnable(BookingViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void run() {

        this.owner.getView().onRetryPayment();
    }
}
