/*
 * Delayed task that closes the booking screen through the activity's navigator once the cancel
 * message has been shown.
 */
package app.booking;

public class CancelNavigateRunnable implements Runnable {

    public final CancelBookingCallback owner;

    public CancelNavigateRunnable(CancelBookingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getNavigator().onCloseClick();
    }
}
