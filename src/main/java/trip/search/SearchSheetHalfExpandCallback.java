/*
 * Follows a bottom sheet for the search result activity. The slide offset is copied to the
 * dimmer's alpha. On state changes, dragging enables refresh, expanded shows the filter, and
 * collapsed or hidden hides it. Half-expanded and settling do nothing, and no state in this class
 * disables refresh.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetHalfExpandCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetHalfExpandCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The offset is 0 when collapsed and 1 when expanded, so the dimmer's opacity tracks how
        // far open the sheet is.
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
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
            case BottomSheetBehavior.STATE_SETTLING:
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_HIDDEN:
                activity.viewModel.setFilterVisible(false);
                break;
        }
    }
}
