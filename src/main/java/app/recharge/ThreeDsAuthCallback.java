/*
 * Handles the result of the 3DS enrollment check. A gateway error key fails the flow outright.
 * Otherwise the presenter's gatewayVersion selects which status field to read. The handler then
 * either sends authentication HTML to the view and stops, shows a failure, or adjusts
 * presenter.threeDsId and calls processPayment. Any path that reaches the end pays with whatever
 * threeDsId is left on the presenter.
 */
package app.recharge;

import android.util.Log;

import app.callback.ResultCallback;

import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.R;

import java.util.List;

public class ThreeDsAuthCallback implements ResultCallback<GatewayMap> {


    final public RechargePresenter presenter;
    final public RechargePresenter.ThreeDsCallback authCallback;

    public ThreeDsAuthCallback(RechargePresenter presenter, RechargePresenter.ThreeDsCallback authCallback) {
        this.presenter = presenter;
        this.authCallback = authCallback;
    }

    @Override
    public void onResult(GatewayMap result) {
        // Progress is dismissed first, so every outcome below ends the loading state.
        presenter.listener.dismiss();

        // Any gateway error key fails 3DS, whatever else the result contains.
        if (result.containsKey("gatewayResponse.error")) {
            presenter.listener.showMessageText(presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
        } else {
            int gatewayVersion = Integer.valueOf(presenter.gatewayVersion);
            String threeDsIdResult = (String) result.get("gatewayResponse.3DSecureId");
            String authHtml = null;
            // The authentication HTML is optional. It stays null when the key is absent.
            if (result.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent")) {
                authHtml = (String) result.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");
            }

            // Same split as ThreeDsResultHandler: up to version 46 uses summaryStatus, and later
            // versions use gatewayRecommendation.
            if (gatewayVersion <= 46) {
                String summaryStatus = (String) result.get("gatewayResponse.3DSecure.summaryStatus");

                // An enrolled card needs a challenge, so the HTML goes to the view's showError and
                // payment stops here.
                if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
                    presenter.getView().showError(authHtml);
                    return;
                } else if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus) || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
                    // we must continue but 3DS MPI data should be excluded from the pay request
                    presenter.threeDsId = null;
                }

            } else {
                String gatewayRecommendation = (String) result.get("gatewayResponse.response.gatewayRecommendation");
                // DO_NOT_PROCEED stops with the general payment failure message, not the 3DS one.
                if ("DO_NOT_PROCEED".equalsIgnoreCase(gatewayRecommendation)) {
                    presenter.listener.showMessageText(presenter.component.getString(R.string.payment_failed));
                    return;
                }

                // HTML present means a challenge is needed, so the view gets it and payment waits.
                // Without HTML, the id returned by the gateway replaces the locally generated one.
                if (authHtml != null) {
                    presenter.getView().showError(authHtml);
                    return;
                } else {
                    // indicate 3DS is ready to use
                    presenter.threeDsId = threeDsIdResult;
                }
            }

            // if you reached this place, then you can call PAY
            presenter.processPayment();
        }
    }

    @Override
    public void onError(List errors) {
        // The first error is cast to Throwable. An empty list, or an element that is not a
        // Throwable, throws here before dismiss runs.
        Throwable throwable = (Throwable) errors.get(0);
        presenter.listener.dismiss();
        Log.e(RechargePresenter.ThreeDsPaymentCallback.class.getSimpleName(), throwable.getMessage(), throwable);
        presenter.listener.showMessageText(presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
    }
}
