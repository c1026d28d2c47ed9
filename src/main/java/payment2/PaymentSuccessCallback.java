/*
 * Completes a booking for any method that bookTicket does not send elsewhere. It clears loading,
 * raises and notifies paidFlag, then shows the view the booking, the chosen method together with
 * the reply, and the success screen with the booking's user and the reply's access token.
 */
package payment2;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

public class PaymentSuccessCallback implements ResultCallback {
    public final ProcessPaymentPresenter presenter;

    public PaymentSuccessCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;

    }

    @Override
    public void onError(List errComBaseResponse) {
        // Errors only clear loading and toast the first message. paidFlag stays false and no
        // booking is cancelled.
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
        presenter.getView().showBooking(presenter.bookingData.get());
        presenter.getView().onPaymentMethodChosen(presenter.bookingData.get().getPaymentMethod(), response);
        presenter.getView().showPaymentSuccess(presenter.bookingData.get().getUser(), response.getAccessToken(),
                !presenter.bookingData.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay));

    }
}
