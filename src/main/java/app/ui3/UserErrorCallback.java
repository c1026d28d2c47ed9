/*
 * Casts successful response data to UserData for the callback. On error it forwards the list and
 * logs the fixed text "Error" rather than reading an entry, so an empty error list does not throw
 * here.
 */
package app.ui3;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.common.Logger2;
import app.ui2.ApiCaller;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.UserData;

import java.util.List;

public class UserErrorCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback<UserData> callback;

    public UserErrorCallback(UserViewModel viewModel, ResultCallback<UserData> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onResult((UserData) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
        Logger2.log("Error");
    }
}
