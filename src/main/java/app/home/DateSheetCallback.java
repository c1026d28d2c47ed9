/*
 * Keeps the date picker's visibility in step with the search sheet's state. Expanded or dragging
 * shows the picker; hidden or collapsed hides it. The fragment's image alpha follows the slide
 * offset.
 */
package app.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DateSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
	public final HomeFragment home;

	public DateSheetCallback(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
		switch (newState) {
			case BottomSheetBehavior.STATE_HIDDEN:
				home.presenter.setDatePickerVisible(false);
				break;
			case BottomSheetBehavior.STATE_COLLAPSED:
				home.presenter.resetDateIfPast();
				home.presenter.setDatePickerVisible(false);
				// Unlike the city and rating sheet callbacks, a collapse here also clears the
				// rating, after the date reset.
				home.presenter.resetRating();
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
