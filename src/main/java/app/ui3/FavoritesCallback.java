/*
 * Adapts an ApiCaller response to a ResultCallback of strings. On success it unwraps the response
 * data with an unchecked cast to List<String>; errors pass through unchanged. The ApiViewModel
 * argument is not kept.
 */
package app.ui3;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;
import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class FavoritesCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback<List<String>> callback;

    public FavoritesCallback(ApiViewModel apiViewModel, ResultCallback<List<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onResult((List<String>) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
