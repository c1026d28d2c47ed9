/*
 * Passes the favorites from loaded user data to the home view. Load errors are ignored, and the
 * view model's own state is left unchanged.
 */
package app.home;

import com.selmeza.tazcara.model.UserData;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

public class UserDataCallback implements ResultCallback<UserData> {
    public final HomeViewModel home;

    @Override
    public void onResult(UserData data) {
        home.getView().saveFavorites(data.getFavorites());
    }

    public UserDataCallback(HomeViewModel home) {
        this.home = home;
    }

    @Override
    public void onError(List<ErrorDetail> errors) {

    }
}
