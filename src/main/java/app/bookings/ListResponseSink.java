/*
 * Takes a list API response and passes its data, cast to a raw List, to the result callback.
 * Errors reach the callback unchanged, and the repository parameter is not kept.
 */
package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class ListResponseSink implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public ListResponseSink(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult((List) result.getData());
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
    }
}
