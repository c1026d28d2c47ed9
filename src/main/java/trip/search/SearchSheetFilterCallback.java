/*
 * Connects a bottom sheet to the search result activity. As the sheet slides, its offset becomes
 * the dimmer's alpha. A drag enables refresh, expanding shows the filter, and collapsing or hiding
 * hides it again. Half-expanded and settling states are ignored, and nothing here sets refresh
 * back to disabled.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetFilterCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetFilterCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // With offset 0 at collapsed and 1 at expanded, a sheet three quarters open dims at 0.75.
        activity.binding2.dimmer.setAlpha(slideOffset * 1.0f);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
                activity.viewModel.setRefreshEnabled(true);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.viewModel.setFilterVisible(true);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_HIDDEN:
                activity.viewModel.setFilterVisible(false);
                break;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
            case BottomSheetBehavior.STATE_SETTLING:
                break;
        }
    }
}
