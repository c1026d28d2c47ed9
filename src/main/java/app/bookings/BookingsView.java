/*
 * View contract that the bookings view model drives; the fragment implements it.
 */
package app.bookings;

import com.selmeza.tazcara.model.response.Booking;

public interface BookingsView {
    void showBookingDetails(Booking booking);

    void showLogin();
}
