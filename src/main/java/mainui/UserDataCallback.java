/*
 * Delivers loaded user data to the booking view through onUserLoaded. Errors are ignored, and a
 * null result is dropped without calling the view.
 */
package mainui;

import com.selmeza.tazcara.model.UserData;

import java.util.List;

import app.callback.ResultCallback;

public class UserDataCallback implements ResultCallback {
    public final BookingViewModel viewModel;

    public UserDataCallback(BookingViewModel bookingViewModel) {
        this.viewModel = bookingViewModel;
    }

    @Override
    public void onError(List list) {

    }

    @Override
    public void onResult(Object data) {
        UserData userData = (UserData) data;
        if (userData != null) this.viewModel.getView().onUserLoaded(userData);
    }
}
