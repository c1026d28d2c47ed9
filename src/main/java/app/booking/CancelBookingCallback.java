/*
 * Handles the reply to a cancel-booking request. On success it hides progress, shows the cancelled
 * message and, one second later, closes the screen through CancelNavigateRunnable; on error it
 * only hides progress.
 */
package app.booking;

import android.os.Handler;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;

import java.util.List;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

public class CancelBookingCallback implements ResultCallback<BaseResponse> {


    public final BookingActivity2 activity;

    public CancelBookingCallback(BookingActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResponse data) {
        activity.setProgressVisible(false);
        activity.listener.showMessage(R.string.your_booking_is_cancled);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        new Handler().postDelayed(new CancelNavigateRunnable(this), 1000);
    }

    @Override
    public void onError(List<ErrorDetail> error) {
        activity.setProgressVisible(false);
    }
}
