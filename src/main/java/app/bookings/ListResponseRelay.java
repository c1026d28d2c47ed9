/*
 * Relays a list API response. The data is cast to a raw List, with element types unchecked, and
 * handed to the result callback. Errors pass straight through, and the repository is ignored.
 */
package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

public class ListResponseRelay implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public ListResponseRelay(BookingsRepository bookingsRepository, ResultCallback callback) {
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
