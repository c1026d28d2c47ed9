/*
 * Callbacks that the booking view model's helper classes call on the screen: booking loaded, retry
 * payment, cancel complete and user loaded.
 */
package mainui;

import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.response.Booking;

public interface BookingView {

    void onBookingLoaded(Booking data);

    void onRetryPayment();

    void onCancelComplete();

    void onUserLoaded(UserData data);
}
