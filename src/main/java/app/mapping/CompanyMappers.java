package app.mapping;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.function.Function;

/**
 * Mappers of the search filters, picked by mode: a trip's company, a station's boarding point, a
 * boarding point wrapped in an unchecked Checkable, and the trip class held by a Checkable.
 */
public final class CompanyMappers<T, R> implements Function<T, R> {
    public static final CompanyMappers<Trip, Trip.Company> companyOf = new CompanyMappers<>(0);
    public static final CompanyMappers<Trip.Boarding, Trip.Boarding.BoardingPoint> boardingPointOf = new CompanyMappers<>(1);
    public static final CompanyMappers<Trip.Boarding.BoardingPoint, Checkable<Trip.Boarding.BoardingPoint>> boardingPointSelector = new CompanyMappers<>(2);
    public static final CompanyMappers<Checkable<Trip.Details.TripClass>, Trip.Details.TripClass> tripClassSelector = new CompanyMappers<>(3);

    public final int mode;

    public CompanyMappers(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T input) {
        switch (mode) {
            case 0:
                return (R) ((Trip) input).getCompany();
            case 1:
                return (R) ((Trip.Boarding) input).getBoardingPoint();
            case 2:
                return (R) new Checkable<>((Trip.Boarding.BoardingPoint) input, false);
            default:
                return (R) ((Checkable<Trip.Details.TripClass>) input).getModel();
        }
    }
}
