/*
 * Adapts a refund API response. onSuccess casts the data to Ticket.RefundResponse for the result
 * callback. Errors go to the callback and then appear as a short toast of the first message, using
 * the repository's context.
 */
package app.bookings;

import android.widget.Toast;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.Ticket;

import java.util.List;

public class ToastRefundCallback implements ApiCaller.ResponseCallback {
    public final BookingsRepository presenter;
    public final ResultCallback callback;

    public ToastRefundCallback(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.presenter = bookingsRepository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult((Ticket.RefundResponse) result.getData());
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
        // el must be non-empty, because get(0) is read after the callback has run.
        Toast.makeText(presenter.context, el.get(0).message, Toast.LENGTH_SHORT).show();
    }
}
