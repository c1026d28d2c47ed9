/*
 * Maps values according to mode. Mode 0 wraps a payment method in a Checkable that starts
 * unchecked, and any other mode returns a trip's list of payment methods.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.List;
import java.util.function.Function;

public final class PaymentMethodMapper<T, R> implements Function<T, R> {
    /**
     * The type parameters must match the mode, because apply casts its input and its result
     * without checks; for example, a Trip given to mode 0 throws ClassCastException.
     */
    public static final PaymentMethodMapper<Trip, List<Trip.PaymentMethod>> paymentMethodsGetter = new PaymentMethodMapper<>(1);
    public static final PaymentMethodMapper<Trip.PaymentMethod, Checkable<Trip.PaymentMethod>> checkableMapper = new PaymentMethodMapper<>(0);

    public final int mode;

    public PaymentMethodMapper(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T object) {
        switch (this.mode) {
            case 0:
                Trip.PaymentMethod method = (Trip.PaymentMethod) object;
                return (R) new Checkable(method, false);
            default:
                Trip trip = (Trip) object;
                return (R) trip.getPaymentMethods();
        }
    }
}
