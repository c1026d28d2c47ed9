package app.mapping;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.function.Function;

/**
 * Mappers of the search filters, picked by mode: a station's departure time, and a trip class
 * wrapped in an unchecked Checkable.
 */
public final class TripClassMappers<T, R> implements Function<T, R> {
    public static final TripClassMappers<Trip.Boarding, Trip.Boarding.TimeModel> boardingTimeSourceOf = new TripClassMappers<>(0);
    public static final TripClassMappers<Trip.Details.TripClass, Checkable<Trip.Details.TripClass>> tripClassKeyOf = new TripClassMappers<>(1);

    public final int mode;

    public TripClassMappers(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T input) {
        if (mode == 0) {
            return (R) ((Trip.Boarding) input).getTimeModel();
        }
        return (R) new Checkable<>((Trip.Details.TripClass) input, false);
    }
}
