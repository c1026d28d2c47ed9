/*
 * Relays an ApiCaller outcome unchanged: the whole BaseResponse on success and the error list on
 * failure, with no cast and no logging.
 */
package app.ui3;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;
import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class UserResponseCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback<BaseResponse> callback;

    public UserResponseCallback(UserViewModel viewModel, ResultCallback<BaseResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onResult(response);
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
