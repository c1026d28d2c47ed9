package app.mapping;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Mappers of the search filters, picked by mode: a trip's boarding stations, a list of payment
 * methods as a stream, and the boarding point or payment method held by a Checkable.
 */
public final class BoardingMappers<T, R> implements Function<T, R> {
    public static final BoardingMappers<Trip, List<Trip.Boarding>> boardingsOf = new BoardingMappers<>(0);
    public static final BoardingMappers<List<Trip.PaymentMethod>, Stream<Trip.PaymentMethod>> paymentMethodStream = new BoardingMappers<>(1);
    public static final BoardingMappers<Checkable<Trip.Boarding.BoardingPoint>, Trip.Boarding.BoardingPoint> boardingPointKeyOf = new BoardingMappers<>(2);
    public static final BoardingMappers<Checkable<Trip.PaymentMethod>, Trip.PaymentMethod> paymentMethodKeyOf = new BoardingMappers<>(3);

    public final int mode;

    public BoardingMappers(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T input) {
        switch (mode) {
            case 0:
                return (R) ((Trip) input).getBoardingStations();
            case 1:
                return (R) ((List<Trip.PaymentMethod>) input).stream();
            default:
                return (R) ((Checkable<?>) input).getModel();
        }
    }
}
