/*
 * Adapts an ApiCaller response callback to a ResultCallback for recharge calls: the response data
 * is cast to RechargeResponse before delivery, and the error list is passed through as it is.
 */
package app.subscription;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.RechargeResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import java.util.List;

public class RechargeCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public RechargeCallback(BasePresenter presenter, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A payload of any other type throws ClassCastException here instead of reaching onError.
        callback.onResult((RechargeResponse) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
