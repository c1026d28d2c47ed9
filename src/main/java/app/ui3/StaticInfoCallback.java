/*
 * Forwards an ApiCaller outcome to a ResultCallback<StaticInfo>. onSuccess casts the response data
 * to StaticInfo and throws ClassCastException if the data is another type; errors pass through
 * unchanged.
 */
package app.ui3;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.response.StaticInfo;

import java.util.List;

public class StaticInfoCallback implements ApiCaller.ResponseCallback {
    public final ResultCallback<StaticInfo> callback;

    public StaticInfoCallback(ApiViewModel apiViewModel, ResultCallback<StaticInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onResult((StaticInfo) response.getData());
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        callback.onError(errors);
    }
}
