/*
 * Decides what follows the 3-D Secure enrollment check, based on the gateway map the server
 * returns. A failed request or an error key cancels the booking. Otherwise timeoutSeconds picks
 * the rule. At 46 or less, summaryStatus decides between showing the 3-D Secure page and paying.
 * Above 46, the gateway recommendation decides: it shows the redirect page when one is present,
 * pays when there is none, and cancels on DO_NOT_PROCEED.
 */
package payment2;

import android.util.Log;

import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.R;

import app.callback.ResultCallback;

import java.util.List;

public class ThreeDsEnrollmentCallback implements ResultCallback {

    /**
     * Declared as the marker type, but both methods cast it to ThreeDsListener, so any other
     * implementation throws ClassCastException.
     */
    public final ProcessPaymentPresenter.PaymentCallbackMarker listener;

    public ThreeDsEnrollmentCallback(ProcessPaymentPresenter processPaymentActivity, ProcessPaymentPresenter.PaymentCallbackMarker threeDsListener) {
        listener = threeDsListener;
    }

    @Override
    public void onError(List errComBaseResponse) {
        // Each error entry is cast to Throwable, so the list must hold throwables rather than
        // ErrorDetail objects.
        Throwable fault = (Throwable) errComBaseResponse.get(0);
        ProcessPaymentPresenter.ThreeDsListener presenter = (ProcessPaymentPresenter.ThreeDsListener) listener;
        presenter.presenter.listener.dismiss();
        Log.e(ProcessPaymentPresenter.ThreeDsListener.class.getSimpleName(), fault.getMessage(), fault);
        presenter.presenter.listener.showMessageText(
                presenter.presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
        presenter.presenter.cancelBooking(presenter.presenter.zaltevexResponse.getMerchantReference());
    }

    @Override
    public void onResult(Object successBaseResponse) {
        GatewayMap response = (GatewayMap) successBaseResponse;
        ProcessPaymentPresenter.ThreeDsListener presenter = (ProcessPaymentPresenter.ThreeDsListener) listener;

        presenter.presenter.listener.dismiss();
        // Any gatewayResponse.error key counts as failure, whatever its value, and cancels the
        // booking by the stored merchant reference.
        if (response.containsKey("gatewayResponse.error")) {
            presenter.presenter.listener.showMessageText(
                    presenter.presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
            presenter.presenter.cancelBooking(presenter.presenter.zaltevexResponse.getMerchantReference());
        } else {
            int timeout = Integer.valueOf(presenter.presenter.timeoutSeconds);
            String threeDsId = (String) response.get("gatewayResponse.3DSecureId");
            // Stays null when the response has no simple redirect HTML, and show3dsPage may then
            // receive null on the enrolled path.
            String redirect3dsHtml = null;
            if (response.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent"))
                redirect3dsHtml = (String) response.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");

            // With the default timeoutSeconds of 60 this branch is skipped and the recommendation
            // rule below applies.
            if (timeout <= 46) {
                String summaryStatus = (String) response.get("gatewayResponse.3DSecure.summaryStatus");
                if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
                    presenter.presenter.getView().show3dsPage(redirect3dsHtml);
                    return;
                } else if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus) || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
                    presenter.presenter.threeDsId = null;

                }
                presenter.presenter.payWithAaib();
            } else if (!"DO_NOT_PROCEED".equalsIgnoreCase((String) response.get("gatewayResponse.response.gatewayRecommendation"))) {
                if (redirect3dsHtml != null) {
                    presenter.presenter.getView().show3dsPage(redirect3dsHtml);
                    return;
                }
                // The server's 3DSecureId replaces the locally drawn one before paying, and may
                // itself be null.
                presenter.presenter.threeDsId = threeDsId;
                presenter.presenter.payWithAaib();
            } else {
                presenter.presenter.listener.showMessageText(
                        presenter.presenter.component.getString(R.string.payment_failed));
                presenter.presenter.cancelBooking(presenter.presenter.zaltevexResponse.getMerchantReference());
            }
        }

    }
}
