/*
 * Handles a list API response by casting the response data to a raw List for the result callback.
 * Error lists are forwarded as they are, and the constructor keeps only the callback.
 */
package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class ListResponseHandler implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public ListResponseHandler(BookingsRepository bookingsRepository, ResultCallback callback) {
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
