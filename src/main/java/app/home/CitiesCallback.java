/*
 * Handles a list of bookings from the repository. On success or error it clears the bookings
 * loading flag, then asks the view model whether all loading has finished.
 */
package app.home;

import java.util.List;

import app.callback.ResultCallback;

public class CitiesCallback implements ResultCallback {
	public final HomeViewModel presenter;

	public CitiesCallback(HomeViewModel presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onError(List error) {
		presenter.bookingsLoading = false;
		HomeViewModel.finishLoadingIfDone(presenter);
	}

	@Override
	public void onResult(Object data) {
		List bookings = (List) data;
		presenter.bookingsLoading = false;
		// A null or empty result keeps the upcoming list that was already shown.
		if (bookings != null && !bookings.isEmpty()) {
			presenter.upcomingList.set(bookings);
			presenter.upcomingList.notifyChange();
		}
		HomeViewModel.finishLoadingIfDone(presenter);
	}
}
