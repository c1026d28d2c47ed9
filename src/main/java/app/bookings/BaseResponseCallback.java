package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

/**
 * Passes the response to callback. Errors pass straight through, and
 * the repository is ignored.
 */
public class BaseResponseCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public BaseResponseCallback(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult(result);
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
    }
}
