/*
 * Makes user API calls through ApiCaller.subscribe and adapts each ResponseCallback to a typed
 * ResultCallback. execute runs any call with a callback the caller supplies. loadUser and
 * loadFavorites wrap the ApiHelper's getUser and getFavorites calls and cast the response data to
 * UserData. The constructor also opens the private general_pref preferences.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.common.Logger2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.ui2.ApiCaller;
import app.ui2.ResourceProvider;

import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.remote.ApiHelper;

import java.util.List;

public class UserViewModel extends ApiCaller implements PaymentRepository {
    public final ApiHelper apiHelper7;
    public final ResourceProvider activity;
    public final Context context2;
    /**
     * The same ApiHelper instance as apiHelper7.
     */
    public final ApiHelper api;
    /** general_pref, where the push token is kept. */
    public final SharedPreferences preferences;

    public UserViewModel(ApiHelper apiHelper2, Context context, ResourceProvider activity) {
        super(context);
        this.apiHelper7 = apiHelper2;
        this.activity = activity;
        this.context2 = context;
        this.api = apiHelper2;
        this.preferences = context.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
    }

    /**
     * Runs the call and hands its outcome to the callback on the main thread.
     */
    public Disposable execute(Observable call, ResponseCallback callback) {
        return subscribe(call, callback);
    }


    public Disposable loadUser(ResultCallback<UserData> callback) {
        return subscribe(apiHelper7.getUser(), new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onResult((UserData) response.getData());
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                callback.onError(errors);
            }
        });
    }


    /**
     * The response data is cast to UserData, as in loadUser. On error the list is forwarded and
     * then its first message logged, so errors must not be empty.
     */
    public Disposable loadFavorites(ResultCallback<UserData> callback) {
        return subscribe(apiHelper7.getFavorites(), new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                callback.onResult((UserData) response.getData());
            }

            @Override
            public void onError(List<ErrorDetail> errors) {
                callback.onError(errors);
                Logger2.log(errors.get(0).message);
            }
        });
    }

    /**
     * data and its validation object must be non-null; this only calls resetErrors on the
     * validation.
     */
    public void resetValidation(UserData data) {
        data.getUserValidation().resetErrors();
    }
}
