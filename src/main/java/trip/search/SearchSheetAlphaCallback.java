/*
 * Ties a bottom sheet's movement to the search result activity. Sliding sets the dimmer's alpha,
 * and state changes set whether the view model shows the sort section. Dragging or expanded shows
 * it, and collapsed or hidden hides it. Half-expanded and settling leave the last value in place.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetAlphaCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetAlphaCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The offset is 0 when collapsed and 1 when expanded, so the dimmer goes from transparent
        // to opaque; halfway gives 0.5.
        activity.binding2.dimmer.setAlpha(slideOffset * 1.0f);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.viewModel.setSortVisible(true);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
            case BottomSheetBehavior.STATE_HIDDEN:
                activity.viewModel.setSortVisible(false);
                break;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
            case BottomSheetBehavior.STATE_SETTLING:
                break;
        }
    }
}
