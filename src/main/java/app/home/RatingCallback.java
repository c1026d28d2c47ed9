/*
 * Handles the reply to a trip rating submission. On success it thanks the user, hides the open
 * sheet, clears the selected booking and rating, and reloads only the history list.
 */
package app.home;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;

import app.callback.ResultCallback;
import app.common.ErrorDetail;

import java.util.List;

public class RatingCallback implements ResultCallback<BaseResponse> {
    public final HomeViewModel home;

    public RatingCallback(HomeViewModel home) {
        this.home = home;
    }

    @Override
    public void onError(List<ErrorDetail> errors) {
        home.setLoading(false);
        // Shows only the first error, so the list must not be empty.
        home.listener.showMessageText(errors.get(0).message);
    }

    @Override
    public void onResult(BaseResponse data) {
        home.setLoading(false);
        home.listener.showMessage(R.string.thanks_for_rating);
        home.getView().hideCurrentSheet();
        home.resetRating();
        home.loadBookings(true);
    }
}
