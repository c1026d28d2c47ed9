/*
 * Turns the booking and 3-D Secure enrollment API calls into ResultCallback results. Each method
 * subscribes one apiHelper8 request through the inherited ApiCaller.subscribe. On success it
 * forwards getData(), cast to the expected type, to onResult; on failure it passes the error list
 * unchanged to onError. The presenter also uses apiHelper8 and subscribe directly for the PAY
 * request.
 */
package payment2;

import android.content.Context;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.ui2.ApiCaller;

import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.ZaltevexResponse;
import com.selmeza.tazcara.remote.ApiHelper;

import java.util.List;

public class PaymentService extends ApiCaller implements PaymentOrderUseCase {
    public final ApiHelper apiHelper8;


    public PaymentService(ApiHelper apiHelper, Context context) {
        super(context);
        this.apiHelper8 = apiHelper;
    }

    public void bookTicket(Book booking, ResultCallback<ZaltevexResponse> delegate) {
        subscribe(apiHelper8.bookTicket(booking), new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // getData() must hold a ZaltevexResponse. Any other payload throws ClassCastException
                // here instead of reaching onFailure.
                delegate.onResult((ZaltevexResponse) response.getData());
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                delegate.onError(errors);
            }
        });
    }

    public void checkEnrollment3ds(String threeDsId, String body, ResultCallback<GatewayMap> delegate) {
        // The body string is sent as given; the presenter builds it with Gson from a GatewayMap.
        // As in bookTicket, getData() must hold the expected type, or the cast throws.
        subscribe(apiHelper8.check3DSEnrollment(threeDsId, body), new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                delegate.onResult((GatewayMap) response.getData());
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                delegate.onError(errors);
            }
        });
    }
}
