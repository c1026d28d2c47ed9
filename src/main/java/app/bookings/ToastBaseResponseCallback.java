/*
 * Forwards the whole BaseResponse to the result callback, not just its data. The repository is
 * kept only to reach its context for the error toast, which runs after the callback.
 */
package app.bookings;

import android.widget.Toast;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

/**
 * Passes the response to callback. On error it also shows a short
 * toast using the repository's context.
 */
public class ToastBaseResponseCallback implements ApiCaller.ResponseCallback {
    /**
     * Held only for its context, which the error toast needs.
     */
    public final BookingsRepository presenter;
    public final ResultCallback callback;

    public ToastBaseResponseCallback(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.presenter = bookingsRepository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult(result);
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
        // Shows only the first error's message, so el must hold at least one entry. Any further
        // errors are not shown.
        Toast.makeText(presenter.context, el.get(0).message, Toast.LENGTH_SHORT).show();
    }
}
