package app.booking;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.booking.BookingActivity;

/**
 * Watches the new-seats sheet of the booking screen: once the user drags it out of sight it is no
 * longer the active sheet, so back leaves the screen again.
 */
public class SheetCallbackListener extends BottomSheetBehavior.BottomSheetCallback {

    public final BookingActivity activity;

    public SheetCallbackListener(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheet == activity.fourthSheet) {
            activity.activeSheet = null;
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
