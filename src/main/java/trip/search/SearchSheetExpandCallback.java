/*
 * Links a bottom sheet to the search result activity. The slide offset sets the dimmer's alpha,
 * and state changes update the view model. Dragging enables refresh, expanded shows the filter,
 * and collapsed or hidden hides it, while half-expanded and settling leave everything as it was.
 * No state in this callback disables refresh.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetExpandCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetExpandCallback(SearchResultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Alpha follows the offset exactly, so a collapsed sheet (0) leaves the dimmer transparent
        // and an expanded one (1) makes it opaque.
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
