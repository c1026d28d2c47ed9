/*
 * Adapts ApiCaller's response callback to a ResultCallback. It forwards the whole BaseResponse on
 * success and the error list on failure. Unlike PaymentService's own callbacks, it does not unwrap
 * getData(), and it does not keep the PaymentService argument.
 */
package payment2;

import com.selmeza.tazcara.model.BaseResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import java.util.List;

public class ResponseCallbackAdapter implements ApiCaller.ResponseCallback {

    public final ResultCallback callback;

    public ResponseCallbackAdapter(PaymentService paymentService, ResultCallback delegate) {
        callback = delegate;
    }

    @Override
    public void onSuccess(BaseResponse successBaseResponse) {
        callback.onResult(successBaseResponse);
    }

    @Override
    public void onError(List<ErrorDetail> errComBaseResponse) {
        callback.onError(errComBaseResponse);
    }
}
