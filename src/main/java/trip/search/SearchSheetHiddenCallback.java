/*
 * Reacts to a bottom sheet on behalf of the search result activity. Its slide offset sets the
 * dimmer's alpha. A drag enables refresh, the expanded state shows the filter, and the collapsed
 * or hidden states hide it. Half-expanded and settling leave the view model untouched, and refresh
 * is never disabled here.
 */
package trip.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public class SearchSheetHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SearchResultActivity activity;

    public SearchSheetHiddenCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // A collapsed sheet gives offset 0 and a transparent dimmer; a fully expanded one gives 1
        // and an opaque dimmer.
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
