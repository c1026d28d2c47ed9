package app.ui3;

import android.content.Context;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.common.Logger2;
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

    public UserViewModel(ApiHelper apiHelper2, Context context, ResourceProvider activity) {
        super(context);
        this.apiHelper7 = apiHelper2;
        this.activity = activity;
        this.context2 = context;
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

    public void resetValidation(UserData data) {
        data.getUserValidation().resetErrors();
    }
}
