/*
 * Finishes a TazcaraWalletSubscriptions booking once the server replies. It clears loading, raises
 * and notifies paidFlag, then shows the view three things: the booking, the chosen method with the
 * reply, and the success screen with the booking's user and the reply's access token.
 */
package payment2;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

/**
 * Same outcome as PaymentSuccessCallback. cardMethod is true for every method except ZaltevexPay.
 */
public class PaymentCompleteCallback implements ResultCallback {
    public final ProcessPaymentPresenter presenter;

    public PaymentCompleteCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;
    }

    @Override
    public void onError(List errComBaseResponse) {
        presenter.setLoading(false);
        // On error paidFlag stays false and no cancellation is sent; only the first message is
        // toasted.
        presenter.listener.showToast(((ErrorDetail) errComBaseResponse.get(0)).message);
    }

    @Override
    public void onResult(Object baseResponse) {
        ZaltevexResponse response = (ZaltevexResponse) baseResponse;

        presenter.setLoading(false);
        // The flag is raised before the view calls. bookingData must still hold the booking, since
        // each later call reads it again.
        presenter.paidFlag.set(true);
        presenter.paidFlag.notifyChange();
        presenter.getView().showBooking(presenter.bookingData.get());
        presenter.getView().onPaymentMethodChosen(presenter.bookingData.get().getPaymentMethod(), response);
        presenter.getView().showPaymentSuccess(presenter.bookingData.get().getUser(),
                response.getAccessToken(),
                !presenter.bookingData.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay));

    }
}
