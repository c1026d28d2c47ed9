/*
 * Bridges the API caller's response callback to a ResultCallback for the package list request. A
 * successful BaseResponse is unwrapped to its data and handed on, and an error list is passed
 * through as is.
 */
package app.recharge;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.RechargePackage;

import java.util.List;

public class PackagesResponseHandler implements ApiCaller.ResponseCallback {

    public final ResultCallback callback;

    public PackagesResponseHandler(RechargeRepository repository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The callback field is a raw ResultCallback, so the payload is handed on without any
        // check against the list type the presenter expects.
        callback.onResult(response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
callback.onError(errors);
    }


}
