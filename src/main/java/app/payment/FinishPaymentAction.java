package app.payment;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import app.results.PaymentResult;
import models.PaymentResponse;
import sdk.SdkConfig;

/**
 * Ends the payment portal with the payment's outcome for the checkout that opened it:
 * "request_result" 200 with the payment's reference ("trx_id"), or 199 with the service's message
 * ("error_message") and the checkout's own object ("custom_param").
 */
public class FinishPaymentAction implements Runnable {
    public static final int PAID = 200;
    public static final int NOT_PAID = 199;

    public final Activity activity;
    public final PaymentResult result;

    public FinishPaymentAction(Activity activity, PaymentResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        Intent data = new Intent();
        if (result.isSuccess()) {
            PaymentResponse response = (PaymentResponse) result.response;
            data.putExtra("request_result", PAID);
            data.putExtra("trx_id", response == null ? null : response.referenceNumber);
        } else {
            data.putExtra("request_result", NOT_PAID);
            data.putExtra("error_message", result.errorMessage);
            data.putExtra("custom_param", (Serializable) SdkConfig.customParam);
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
