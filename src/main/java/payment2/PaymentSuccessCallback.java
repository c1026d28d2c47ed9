package payment2;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.common.ResultCallback;
import app.errors.ErrorDetail;

import java.util.List;

/**
 * The error list must be non-empty, because only its first ErrorDetail is shown.
 */
public class PaymentSuccessCallback implements ResultCallback {
    public final ProcessPaymentPresenter presenter;

    public PaymentSuccessCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;

    }

    @Override
    public void onFailure(List errComBaseResponse) {
        presenter.setLoading(false);
        presenter.listener.showToast(((ErrorDetail) errComBaseResponse.get(0)).message);
    }

    @Override
    public void onResult(Object baseResponse) {
        // cardMethod is true for every method except ZaltevexPay. bookingData must already hold the
        // booking, or the booking accessors throw.
        ZaltevexResponse response = (ZaltevexResponse) baseResponse;

        presenter.setLoading(false);
        presenter.paidFlag.set(true);
        presenter.paidFlag.notifyChange();
        presenter.getView().showBooking(presenter.bookingData.o);
        presenter.getView().onPaymentMethodChosen(presenter.bookingData.o.getPaymentMethod(), response);
        presenter.getView().showPaymentSuccess(presenter.bookingData.o.getUser(), response.getAccessToken(),
                !presenter.bookingData.o.getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay));

    }
}
