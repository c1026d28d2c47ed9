/*
 * Bridges ApiCaller's untyped response callback to a result callback typed for Book.PromoCode, so
 * the caller receives the promo code itself rather than the response that wraps it.
 */
package app.promo;

import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.request.Book;

import java.util.List;

/**
 * Hands the promo code of a successful response to the callback, and errors unchanged.
 */
public class ResultCallback implements ApiCaller.ResponseCallback {
    public final app.callback.ResultCallback<Book.PromoCode> callback;

    public ResultCallback(PromoGatewayImpl gateway, app.callback.ResultCallback<Book.PromoCode> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Assumes the data is a Book.PromoCode; any other payload throws ClassCastException here.
        callback.onResult((Book.PromoCode) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
