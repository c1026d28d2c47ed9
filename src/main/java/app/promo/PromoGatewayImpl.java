/*
 * Wraps ApiCaller for promo requests: a request observable built elsewhere is handed to the
 * inherited subscribe together with the callback, and the returned Disposable lets the caller
 * cancel it.
 */
package app.promo;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.remote.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Runs the promo code requests of the free trips screen.
 */
public class PromoGatewayImpl extends ApiCaller implements PromoGateway {
    public final ApiHelper api;

    public PromoGatewayImpl(ApiHelper api, Context context) {
        super(context);
        this.api = api;
    }

    public Disposable requestPromo(Observable<? extends BaseResponse> request, ResponseCallback callback) {
        // The raw cast drops the wildcard so the observable can be passed to subscribe.
        return subscribe((Observable) request, callback);
    }
}
