/*
 * Adapts an API response for one booking. onSuccess casts the response data to Booking and passes
 * it to the result callback, so data of any other type throws ClassCastException. Errors go
 * through unchanged, and the repository argument is not kept.
 */
package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.Booking;

import java.util.List;

public class BookingCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public BookingCallback(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult((Booking) result.getData());
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
    }
}
