/*
 * Links a bottom sheet's movement to AddSmartCardsActivity: sliding sets binding2.iconView's alpha
 * to the slide offset, and state changes toggle the activity presenter's loading2 flag.
 */
package app.subscription;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.ui.add_smart_card.AddSmartCardsActivity;

public class SmartCardSheetCallbackD extends BottomSheetBehavior.BottomSheetCallback {
    public final AddSmartCardsActivity activity;

    @Override
    public void onSlide(View itemView, float offset) {
        activity.binding2.iconView.setAlpha(offset * 1);
    }

    public SmartCardSheetCallbackD(AddSmartCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View itemView, int mode) {
        // Dragging or expanded turns loading2 on, and collapsed or hidden turns it off; other
        // states, such as settling, leave it unchanged.
        if (mode == BottomSheetBehavior.STATE_DRAGGING || mode == BottomSheetBehavior.STATE_EXPANDED) {
            activity.presenter.setLoading2(true);
        } else if (mode == BottomSheetBehavior.STATE_COLLAPSED || mode == BottomSheetBehavior.STATE_HIDDEN) {
            activity.presenter.setLoading2(false);
        }
    }
}
