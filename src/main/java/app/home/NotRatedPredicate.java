package app.home;

import com.selmeza.tazcara.model.response.Booking;

import java.util.function.Predicate;

/**
 * Keeps only bookings that are not yet rated. The one shared instance holds no state.
 */
public final class NotRatedPredicate implements Predicate<Booking> {
    public static final NotRatedPredicate INSTANCE = new NotRatedPredicate();

    @Override
    public boolean test(Booking item) {
        return !item.isRated();
    }
}
