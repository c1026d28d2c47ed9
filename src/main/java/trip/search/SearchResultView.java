/*
 * Declares nineteen callbacks and holds no behavior, so every implementer must provide all of
 * them.
 */
package trip.search;

import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;

public interface SearchResultView {

    void onRefresh();

    void setProgressVisible(boolean show);

    void onRetry();

    void onTripsCleared();

    void onPageLoaded();

    void onSearchStarted();

    /**
     * Callbacks for a single trip receive the trip together with its list position.
     */
    void onTripSelected(Trip trip, int position);

    void onTripShared(Trip trip, int position);

    void onTripFavorited(Trip trip, int position);

    void onFilterOpened();

    void onSortChanged();

    void onBookingConfirmed();

    void onBookingFailed();

    void bookTrip(Book book);

    void showUser(UserData user);

    void onPriceSelected();

    void hideEmptyState();

    void onNoConnection();

    void showDialog();
}
