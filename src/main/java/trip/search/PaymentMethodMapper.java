package trip.search;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.Trip;

import java.util.function.Function;

/**
 * Mode 0 wraps a payment method in an unchecked Checkable; any other mode returns a trip's payment
 * methods.
 */
public final class PaymentMethodMapper implements Function {
    public static final PaymentMethodMapper paymentMethodsGetter = new PaymentMethodMapper(1);
    public static final PaymentMethodMapper checkableMapper = new PaymentMethodMapper(0);

    public final int mode;

    public PaymentMethodMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        // The input type must match the mode, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                Trip.PaymentMethod method = (Trip.PaymentMethod) object;
                return new Checkable(method, false);
            default:
                Trip trip = (Trip) object;
                return trip.getPaymentMethods();
        }
    }
}
