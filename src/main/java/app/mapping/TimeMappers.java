package app.mapping;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.function.Function;

/**
 * Mappers of the search filters, picked by mode: a trip's class, a boarding time wrapped in an
 * unchecked Checkable, and the company or boarding time held by a Checkable.
 */
public final class TimeMappers<T, R> implements Function<T, R> {
    public static final TimeMappers<Trip, Trip.Details.TripClass> tripClassOf = new TimeMappers<>(0);
    public static final TimeMappers<Trip.Boarding.TimeModel, Checkable<Trip.Boarding.TimeModel>> boardingTimeOf = new TimeMappers<>(1);
    public static final TimeMappers<Checkable<Trip.Company>, Trip.Company> companySelector = new TimeMappers<>(2);
    public static final TimeMappers<Checkable<Trip.Boarding.TimeModel>, Trip.Boarding.TimeModel> boardingTimeSelector = new TimeMappers<>(3);

    public final int mode;

    public TimeMappers(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T input) {
        switch (mode) {
            case 0:
                return (R) ((Trip) input).getDetails().getTripClass();
            case 1:
                return (R) new Checkable<>((Trip.Boarding.TimeModel) input, false);
            default:
                return (R) ((Checkable<?>) input).getModel();
        }
    }
}
