/*
 * Handles the result of a reset request, and both outcomes first clear the view model's loading
 * flag. On success it shows a fixed string resource, then posts a ResetDelayTask that signals
 * completion three seconds later. On failure it toasts the first error's message.
 */
package app.resetpassword;

import android.os.Handler;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;

import app.callback.ResultCallback;

import app.common.ErrorDetail;

import java.util.List;

public class ResetRequestCallback implements ResultCallback<BaseResponse> {

    public final ResetPasswordViewModel viewModel;

    public ResetRequestCallback(ResetPasswordViewModel resetPasswordViewModel) {
        viewModel = resetPasswordViewModel;
    }

    @Override
    public void onResult(BaseResponse response) {
        viewModel.setLoading(false);
        viewModel.listener.showMessage(R.string.reset_password_desc);

        // The no-argument Handler binds to the calling thread's Looper, so onResult must run on a
        // thread that has one. The completion callback fires 3000 ms after the message is shown.
        new Handler().postDelayed(new ResetDelayTask(this), 3000);
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        viewModel.setLoading(false);
        // errors must hold at least one entry; an empty list throws IndexOutOfBoundsException
        // before any toast appears.
        viewModel.listener.showToast(errors.get(0).message);
    }
}
