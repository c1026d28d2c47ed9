/*
 * Handles the booking reply for the Zaltevex and ZaltevexPay methods. It clears the loading state
 * and passes the current booking, together with the reply, to the view's Zaltevex payment step.
 */
package payment2;

import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

/**
 * Hands the reply to the view only. presenter.zaltevexResponse is left unchanged.
 */
public class ConfirmBookingCallback implements ResultCallback {
    public final ProcessPaymentPresenter presenter;

    public ConfirmBookingCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;
    }

    @Override
    public void onError(List errComBaseResponse) {
        presenter.setLoading(false);
        // Only the first error is shown, and an empty list makes get(0) throw.
        presenter.listener.showToast(((ErrorDetail) errComBaseResponse.get(0)).message);
    }

    @Override
    public void onResult(Object baseResponse) {
        ZaltevexResponse response = (ZaltevexResponse) baseResponse;

        presenter.setLoading(false);
        presenter.getView().showZaltevexPayment(presenter.bookingData.get(), response);
    }
}
