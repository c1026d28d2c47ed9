package booking;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.booking.BookingActivity;

/**
 * Watches the trips sheet, which the view model opens through its sheetExpanded flag: once the
 * sheet is out of sight the flag is cleared, so the next list of trips opens it again.
 */
public class SheetHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BookingActivity activity;

    public SheetHiddenCallback(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.viewModel3.sheetExpanded.set(false);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
