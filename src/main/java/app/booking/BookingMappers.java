package app.booking;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Mappers of the search filters, picked by mode: a list of boarding stations as a stream, and a
 * company wrapped in an unchecked Checkable.
 */
public final class BookingMappers<T, R> implements Function<T, R> {
    public static final BookingMappers<List<Trip.Boarding>, Stream<Trip.Boarding>> boardingsFlattener = new BookingMappers<>(0);
    public static final BookingMappers<Trip.Company, Checkable<Trip.Company>> companyKeyOf = new BookingMappers<>(1);

    public final int mode;

    public BookingMappers(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T input) {
        if (mode == 0) {
            return (R) (input == null ? Stream.empty() : ((List<Trip.Boarding>) input).stream());
        }
        return (R) new Checkable<>((Trip.Company) input, false);
    }
}
