/*
 * Adapts an API response that carries a promo code. onSuccess casts the data to Book.PromoCode and
 * passes it on, and data of any other type throws ClassCastException. Errors are forwarded
 * unchanged, and the repository is ignored.
 */
package app.bookings;

import app.ui2.ApiCaller;
import app.callback.ResultCallback;
import app.common.ErrorDetail;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.request.Book;

import java.util.List;

public class PromoCodeCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public PromoCodeCallback(BookingsRepository bookingsRepository, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        callback.onResult((Book.PromoCode) result.getData());
    }

    @Override
    public void onError(List<ErrorDetail> el) {
        callback.onError(el);
    }
}
