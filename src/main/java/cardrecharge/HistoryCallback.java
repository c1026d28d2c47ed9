/*
 * Adapts an ApiCaller response to a ResultCallback: a success passes the response's data on as a
 * List, and an error passes the error details through unchanged.
 */
package cardrecharge;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class HistoryCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public HistoryCallback(HistoryRepository historyRepository, ResultCallback caller) {
        this.callback = caller;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The data must be a List, or this cast throws ClassCastException before the caller sees
        // anything.
        callback.onResult((List) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errorDetailList) {
        callback.onError(errorDetailList);
    }
}
