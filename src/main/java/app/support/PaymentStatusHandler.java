package app.support;

import android.widget.Toast;

import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;

import payment.ApiResponse;
import payment.ResultStatus;

public final class PaymentStatusHandler
        extends ng.g
        implements mg.p_2
{
    public final androidx.fragment.app.q_2 host;
    public final ChoosePaymentActivity.PaymentCallback callback;

    @Override
    public Object b(Object status, Object response)
    {
        ResultStatus resultStatus = (ResultStatus) status;
        ApiResponse apiResponse = (ApiResponse) response;
        y2.p_2.h(resultStatus, "status");
        y2.p_2.h(apiResponse, "response");

        // Only the ResultStatus constant with ordinal 1 acts, so reordering that enum changes
        // which status shows the message and completes payment.
        if (resultStatus.ordinal() == 1)
        {
            Toast.makeText(this.host, apiResponse.message, Toast.LENGTH_SHORT).show();
            // A non-null callback must be an ActivityPaymentCallback. Payment completes with
            // whatever the activity has selected at this moment.
            if (this.callback != null)
            {
                ChoosePaymentActivity activity = ((ChoosePaymentActivity.ActivityPaymentCallback) this.callback).activity;
                activity.completePayment(activity.selectedPayment);
            }
        }
        return cg.k_2.a;
    }

    public PaymentStatusHandler(androidx.fragment.app.q_2 hostActivity, ChoosePaymentActivity.PaymentCallback paymentCallback)
    {
        super(2);
        this.host = hostActivity;
        this.callback = paymentCallback;
    }
}
