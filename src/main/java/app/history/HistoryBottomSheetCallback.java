package app.history;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.history.HistoryActivity;

/**
 * Watches the rating sheet of the history screen: once the user drags it out of sight it is no
 * longer the active sheet, so back leaves the screen again.
 */
public class HistoryBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final HistoryActivity activity;

    public HistoryBottomSheetCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheet == activity.historySheet) {
            activity.activeSheet = null;
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
