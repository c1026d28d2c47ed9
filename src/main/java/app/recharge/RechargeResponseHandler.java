/*
 * Bridges the API caller's response callback to a ResultCallback for the add-recharge request. A
 * successful BaseResponse is unwrapped to its data and passed on, and an error list is forwarded
 * unchanged.
 */
package app.recharge;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.RechargeResponse;

import java.util.List;

public class RechargeResponseHandler implements ApiCaller.ResponseCallback {

    public final ResultCallback callback;

    public RechargeResponseHandler(RechargeRepository repository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
// The raw callback receives getData() as is. The presenter's callback takes it as a
// RechargeResponse.
callback.onResult(response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
callback.onError(errors);
    }
}
