/*
 * Handles the booking reply for bank-card payments. Without a session id, the payment is reported
 * as failed and the booking is cancelled by merchant reference. With one, a new Gateway is
 * configured and stored on the presenter, and the view is told the session is ready. The reply
 * then becomes the presenter's zaltevexResponse for the card, 3-D Secure and PAY steps that
 * follow.
 */
package payment2;

import android.util.Log;

import com.mastercard.gateway.android.sdk.Gateway;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.response.ZaltevexResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

public class SessionCreatedCallback implements ResultCallback {
    public final ProcessPaymentPresenter presenter;

    public SessionCreatedCallback(ProcessPaymentPresenter processPaymentPresenter) {
        presenter = processPaymentPresenter;
    }

    @Override
    public void onError(List errComBaseResponse) {
        presenter.setLoading(false);
        // Only the first error is toasted, and an empty list makes get(0) throw.
        presenter.listener.showToast(((ErrorDetail) errComBaseResponse.get(0)).message);
    }

    @Override
    public void onResult(Object baseResponse) {
        ZaltevexResponse response = (ZaltevexResponse) baseResponse;

        presenter.setLoading(false);
        if (response.getSessionID() == null) {
            presenter.listener.showMessageText(presenter.component.getString(R.string.payment_failed));
            presenter.cancelBooking(response.getMerchantReference());
        } else {
            // Each successful reply replaces any earlier gateway on the presenter.
            presenter.gateway = new Gateway();

            presenter.gateway.setMerchantId("YOUR_MERCHANT_ID");
            try {
                // The region is fixed to ASIA_PACIFIC. A failure while setting it is only logged,
                // and the flow continues with the gateway as is.
                Gateway.Region gatewayRegion = Gateway.Region.valueOf(Gateway.Region.ASIA_PACIFIC.name());
                presenter.gateway.setRegion(gatewayRegion);
            } catch (Exception e) {

                Log.e(ProcessPaymentPresenter.class.getSimpleName(), "Invalid Gateway region value provided", e);
            }
            // zaltevexResponse is assigned after the view call, so anything reading it during
            // showSessionReady still sees the previous value.
            presenter.getView().showSessionReady(response);
            presenter.zaltevexResponse = response;
        }
    }
}
