package app.support;

import android.widget.Toast;

import com.selmeza.tazcara.ui.complete_payment.ChoosePaymentActivity;

import payment.ApiResponse;
import payment.ResultStatus;

public final class PaymentStatusHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
{
    public final androidx.fragment.app.FragmentActivity host;
    public final ChoosePaymentActivity.PaymobErrorListener callback;

    @Override
    public Object invoke(Object status, Object response)
    {
        ResultStatus resultStatus = (ResultStatus) status;
        ApiResponse apiResponse = (ApiResponse) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStatus, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "response");

        // Only the ResultStatus constant with ordinal 1 (ERROR) acts, so reordering that enum
        // changes which status shows the message and lets the booking go.
        if (resultStatus.ordinal() == 1)
        {
            Toast.makeText(this.host, apiResponse.message, Toast.LENGTH_SHORT).show();
            // The order was not created, so nothing was paid: the booking is let go, as when the
            // cashier reports a failed payment.
            if (this.callback != null)
            {
                ChoosePaymentActivity activity = (ChoosePaymentActivity) this.host;
                activity.cancelZaltevexPayment(activity.zaltevexResponse);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PaymentStatusHandler(androidx.fragment.app.FragmentActivity hostActivity, ChoosePaymentActivity.PaymobErrorListener paymentCallback)
    {
        super(2);
        this.host = hostActivity;
        this.callback = paymentCallback;
    }
}
