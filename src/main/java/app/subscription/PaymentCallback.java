/*
 * Handles the response of the 3DS enrollment check and picks the next step of the card payment;
 * both methods dismiss the presenter's progress. A map carrying gatewayResponse.error ends with
 * the 3DS failure message. Otherwise presenter.apiVersion decides whether the view shows the
 * issuer redirect page or startAaibPayment runs directly, with presenter.threeDsId cleared or set
 * first.
 */
package app.subscription;

import android.util.Log;

import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.R;

import app.callback.ResultCallback;

import java.util.List;

public class PaymentCallback implements ResultCallback<GatewayMap> {
    public final SubscriptionPresenter.ThreeDsCallback callback;
    private final SubscriptionPresenter presenter;

    public PaymentCallback(SubscriptionPresenter subscriptionPresenter, SubscriptionPresenter.ThreeDsCallback callback) {
        this.presenter = subscriptionPresenter;
        this.callback = callback;
    }

    @Override
    public void onError(List errorDetails) {
        // The first error entry must be a Throwable: an empty list fails get(0), and another type
        // fails the cast.
        Throwable throwable = (Throwable) errorDetails.get(0);
        presenter.listener.dismiss();
        Log.e(SubscriptionPresenter.ThreeDsRedirect.class.getSimpleName(), throwable.getMessage(), throwable);
        presenter.listener.showMessageText(presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
    }

    @Override
    public void onResult(GatewayMap t) {
        presenter.listener.dismiss();
        if (!t.containsKey("gatewayResponse.error")) {
            // apiVersion must be a numeric string, or this throws NumberFormatException.
            int version = Integer.valueOf(presenter.apiVersion);
            String threeDsId = (String) t.get("gatewayResponse.3DSecureId");
            String redirectHtml;
            if (t.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent")) {
                redirectHtml = (String) t.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");
            } else {
                redirectHtml = null;
            }
            // Up to 46, an enrolled card goes to the redirect page. Not-enrolled or unavailable
            // authentication clears threeDsId, and any other status pays with the threeDsId
            // already held.
            if (version <= 46) {
                String summaryStatus = (String) t.get("gatewayResponse.3DSecure.summaryStatus");
                if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
                    presenter.getView().showRedirectPage(redirectHtml);
                    return;
                }
                if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus)
                        || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
                    presenter.threeDsId = null;
                }
                presenter.startAaibPayment();
                return;
            }
            // From 47 on, any recommendation except DO_NOT_PROCEED, including a missing one,
            // continues. With redirect HTML the view shows it; without it, this response's id is
            // stored and payment starts.
            if (!"DO_NOT_PROCEED".equalsIgnoreCase((String) t.get("gatewayResponse.response.gatewayRecommendation"))) {
                if (redirectHtml != null) {
                    presenter.getView().showRedirectPage(redirectHtml);
                    return;
                }
                presenter.threeDsId = threeDsId;
                presenter.startAaibPayment();
                return;
            }
            presenter.listener.showMessageText(presenter.component.getString(R.string.payment_failed));
        } else {
            presenter.listener.showMessageText(presenter.component.getString(R.string.pay_error_3ds_authentication_failed));
        }
    }
}
