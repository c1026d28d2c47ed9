/*
 * Forwards the whole BaseResponse to the result callback, not its data. The repository field is
 * read only for its context, when an error toast is shown.
 */
package app.bookings;

import android.widget.Toast;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

/**
 * Passes the response to callback. Errors reach callback first, then a short toast
 * using the repository's context.
 */
public class ToastBaseResponseRelay implements ApiCaller.ResponseCallback {
    /**
     * Kept only so onError can reach the repository's context.
     */
    public final BookingsRepository presenter;
    public final ResultCallback callback;

    public ToastBaseResponseRelay(BookingsRepository bookingsRepository, ResultCallback callback) {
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
        // Reads el.get(0), so an empty error list throws here, after the callback has already run.
        // Later entries are not shown.
        Toast.makeText(presenter.context, el.get(0).message, Toast.LENGTH_SHORT).show();
    }
}
