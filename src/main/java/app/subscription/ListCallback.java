/*
 * Adapts an ApiCaller response callback to a ResultCallback. On success the response data is cast
 * to a raw List and passed on, and errors are forwarded unchanged. A payload that is not a List
 * fails the cast with ClassCastException.
 */
package app.subscription;

import com.selmeza.tazcara.model.BaseResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import java.util.List;

public class ListCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public ListCallback(BasePresenter presenter, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onResult((List) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
