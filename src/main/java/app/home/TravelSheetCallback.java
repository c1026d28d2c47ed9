/*
 * Ties the date picker to the travel sheet's state: shown while expanded or dragging, hidden
 * otherwise. Unlike the other sheet callbacks, a collapse here resets nothing. The image alpha
 * follows the slide offset.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class TravelSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final HomeFragment home;

	public TravelSheetCallback(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
		switch (newState) {
			case BottomSheetBehavior.STATE_HIDDEN:
			// Collapsed falls through to the hidden case, so both only hide the picker.
			case BottomSheetBehavior.STATE_COLLAPSED:
				home.presenter.setDatePickerVisible(false);
				break;
			case BottomSheetBehavior.STATE_EXPANDED:
			case BottomSheetBehavior.STATE_DRAGGING:
				home.presenter.setDatePickerVisible(true);
				break;
		}
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset) {
		home.binding.imageView.setAlpha(1 * slideOffset);
	}
}
