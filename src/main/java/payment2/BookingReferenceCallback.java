/*
 * Handles the booking reply that bookTicket routes here for OPay. A reply without a merchant
 * reference is reported as a failed payment and cancelled. Otherwise the reply and the current
 * booking go to the view, and the reply is kept on the presenter for the steps that follow.
 */
package payment2;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

public class BookingReferenceCallback implements ResultCallback {

    public final ProcessPaymentPresenter presenter;

    public BookingReferenceCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;
    }

    @Override
    public void onError(List errComBaseResponse) {
        // Loading is cleared before anything else. Only the first error is shown, so an empty list
        // makes get(0) throw.
        presenter.setLoading(false);
        presenter.listener.showToast(((ErrorDetail) errComBaseResponse.get(0)).message);
    }

    @Override
    public void onResult(Object baseResponse) {
        ZaltevexResponse response = (ZaltevexResponse) baseResponse;

        presenter.setLoading(false);
        if (response.getMerchantReference() == null) {
            presenter.listener.showMessageText(presenter.component.getString(R.string.payment_failed));
            presenter.cancelBooking(response.getMerchantReference());
        } else {
            // bookingData is read at reply time, so the view gets whatever booking the presenter
            // holds now.
            Book booking = presenter.bookingData.get();
            // The view sees the details before presenter.zaltevexResponse is replaced.
            presenter.getView().showPaymentDetails(response, booking);
            presenter.zaltevexResponse = response;
        }
    }
}
