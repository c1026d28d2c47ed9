/*
 * Keeps the date picker's visibility in step with the city sheet's state. Expanded or dragging
 * shows the picker, and hidden or collapsed hides it. Sliding fades the fragment's image along
 * with the sheet.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CitySheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final HomeFragment home;

	public CitySheetCallback(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
		switch (newState) {
			case BottomSheetBehavior.STATE_HIDDEN:
				home.presenter.setDatePickerVisible(false);
				break;
			case BottomSheetBehavior.STATE_COLLAPSED:
				// On collapse a past date is reset before the picker is hidden.
				home.presenter.resetDateIfPast();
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
		// At offset 1 the sheet is fully expanded and the image opaque; at 0, collapsed, the image
		// is transparent.
		home.binding.imageView.setAlpha(1 * slideOffset);
	}
}
