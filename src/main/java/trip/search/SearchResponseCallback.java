/*
 * Forwards an ApiCaller result to a ResultCallback: successful data is cast to SearchResponse, and
 * errors pass through unchanged.
 */
package trip.search;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.SearchResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import java.util.List;

public class SearchResponseCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback callback;

    public SearchResponseCallback(SearchRepository searchRepository, ResultCallback caller) {
        this.callback = caller;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        // Data that is not a SearchResponse throws ClassCastException here, before the caller is
        // reached.
        callback.onResult((SearchResponse) data.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errorDetailList) {
        callback.onError(errorDetailList);
    }
}
