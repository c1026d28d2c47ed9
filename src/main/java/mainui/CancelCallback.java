/*
 * Handles the result of cancelling a booking. On both error and success it clears the cancelling
 * flag and the loading state. On success it also shows a message and, two seconds later, tells the
 * view through CancelFinishRunnable that the cancel is complete.
 */
package mainui;

import android.os.Handler;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

import app.callback.ResultCallback;

public class CancelCallback implements ResultCallback {
    public final BookingViewModel viewModel;

    public CancelCallback(BookingViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public void onError(List list) {
        // notifyChange after set makes observers refresh even if the flag was already false.
        this.viewModel.cancelling.set(Boolean.FALSE);
        this.viewModel.cancelling.notifyChange();
        this.viewModel.setLoading(false);
    }

    @Override
    public void onResult(Object data) {
        BaseResponse response = (BaseResponse) data;
        this.viewModel.cancelling.set(Boolean.FALSE);
        this.viewModel.cancelling.notifyChange();
        this.viewModel.setLoading(false);
        this.viewModel.listener.showMessage(R.string.your_booking_is_cancled);
        new Handler().postDelayed(new CancelFinishRunnable(this), 2000);
    }
}
