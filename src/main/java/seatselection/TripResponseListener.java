/*
 * Adapts the API caller's untyped success and error callbacks into one typed ResultCallback for
 * the trip request.
 */
package seatselection;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.TripResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import java.util.List;

/**
 * Passes a successful trip response's data on as a TripResponse and forwards errors unchanged.
 */
public class TripResponseListener implements ApiCaller.ResponseCallback {
    public final ResultCallback<TripResponse> callback;

    public TripResponseListener(SeatRepositoryImpl repository, ResultCallback<TripResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The response data must be a TripResponse; any other type throws a ClassCastException
        // here rather than reaching onError.
        callback.onResult((TripResponse) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
