/*
 * Links the bottom sheet to the booking screen: the sheet's state decides whether the cancel
 * control is shown, and its slide offset sets an image's transparency.
 */
package mainui;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.main.MainActivity;

public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;

    public BottomSheetCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden
    @Override
    public void onStateChanged(View view, int i) {
        // Dragging and expanded show the cancel control, and collapsed and hidden hide it. Any
        // other state leaves it as it is.
        if (i != 1) {
            if (i != 3) {
                if (i == 4 || i == 5) {
                    this.activity.presenter.setShowCancel(false);
                }
                return;
            }
            this.activity.presenter.setShowCancel(true);
            return;
        }
        BookingViewModel bookingViewModel = this.activity.presenter;
        ObservableBoolean observableBoolean = bookingViewModel.showCancel;
        observableBoolean.set(true);
        bookingViewModel.showCancel.notifyChange();
    }

    @Override
    public void onSlide(View view, float f) {
        // The offset is used directly as the alpha, so a sheet halfway between collapsed and
        // expanded gives 0.5.
        this.activity.binding4.imageView.setAlpha(1.0f * f);
    }
}
