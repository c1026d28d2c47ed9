package app.bookings;

/**
 * What the component hands out as the bookings data source; BookingsRepository is the one
 * implementation, and the screens cast to it for its calls.
 */
public interface BookingRepository {
}
