/*
 * Ties a bottom sheet's movement to the search result activity. The slide offset drives the
 * dimmer's alpha, and state changes update refresh and filter visibility in the view model.
 * Dragging enables refresh, expanded shows the filter, and collapsed or hidden hides it;
 * half-expanded and settling change nothing. No state here turns refresh off.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetCollapseCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetCollapseCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The offset is used directly as alpha: 0 when collapsed, 1 when expanded, and 0.5
        // halfway.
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
