/*
 * Screen contract that SubscriptionPresenter drives through getView(): selection prompts, loading
 * and error states, a confirm dialog with a caller-supplied click listener, summary refresh, and
 * the payment-ready, 3DS redirect page and final redirect steps.
 */
package app.subscription;

import android.content.DialogInterface;

import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;
import com.selmeza.tazcara.model.response.RechargeResponse;

public interface PaymentView {
    void showCardSelection();

    void showLoading();

    void hideLoading();

    void showError();

    void showConfirmDialog(SmartSubscriptionRequest request, DialogInterface.OnClickListener listener);

    void showProgress();

    void showFromCitySelection();

    void showToCitySelection();

    void refreshSummary();

    void showDismissPrompt();

    void showPaymentReady(RechargeResponse response, SmartSubscriptionRequest subscriptionRequest);

    void showRedirectPage(String redirectUrl);

    void showPaymentRedirect();
}
