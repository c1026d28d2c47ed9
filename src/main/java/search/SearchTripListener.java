package search;

import trip.search.TripListAdapter;
import trip.search.TripSearchViewModel;

/**
 * The results list's row listener, tied to the view model that owns the list; a row's bindings
 * reach the search, the screen and its messages through owner.
 */
public abstract class SearchTripListener implements TripListAdapter.TripItemListener {

    public final TripSearchViewModel owner;

    public SearchTripListener(TripSearchViewModel owner) {
        this.owner = owner;
    }
}
