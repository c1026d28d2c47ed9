package account;

import java.util.List;

import app.callback.ResultCallback;
import app.common.ErrorDetail;
import app.profile.AccountViewModel;

import com.selmeza.tazcara.model.UserData;

/**
 * Receives the signed-in user read from the server for the profile screen.
 */
public class AccountCallback implements ResultCallback<UserData> {

    public final AccountViewModel viewModel;

    public AccountCallback(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The fresh user replaces the one on the form and in the store; it keeps edit mode.
     */
    @Override
    public void onResult(UserData user) {
        viewModel.listener.dismiss();
        user.setEditMode(true);
        viewModel.setUser(user);
        viewModel.getView().onUserUpdated(user);
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        viewModel.listener.dismiss();
        viewModel.listener.showMessageText(errors.get(0).message);
    }
}
