/*
 * Forwards an ApiCaller outcome to a ResultCallback<UserData>, casting the response data to
 * UserData on success. A null callback is allowed, and both paths then do nothing. The
 * UserViewModel argument is not kept.
 */
package app.ui3;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.UserData;

import java.util.List;

public class NullableUserCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback<UserData> callback;

    public NullableUserCallback(UserViewModel viewModel, ResultCallback<UserData> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (callback != null)
            callback.onResult((UserData) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        if (callback != null)
            callback.onError(errors);
    }
}
