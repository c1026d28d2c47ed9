/*
 * Wraps one trip for its list row and preselects the trip's first boarding station. It holds the
 * trip, the row index and an outside listener. Picks made in the boarding adapter go to that
 * listener with the row index, so the receiver knows which trip row changed.
 */
package trip.search;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.model.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * view model for the trip  items
 */
public class TripBoardingHolder {

    public BoardingSelectionListener listener;

    public Trip trip;

    public ObservableField<List<Trip.Boarding>> boardings = new ObservableField<>(new ArrayList<>());

    public BoardingStationsAdapter boardingAdapter = new BoardingStationsAdapter(new ArrayList<>());

    public int selectedIndex;

    public interface BoardingSelectionListener{

        void onBoardingSelected(Trip.Boarding boarding, int position);
    }

    public TripBoardingHolder(Trip trip, int index, BoardingSelectionListener listener) {
        this.listener = listener;
        this.trip = trip;
        this.selectedIndex = index;
        // Reports the row index captured at construction, not the item's position inside the
        // boarding list; with a null outer listener the pick is dropped.
        boardingAdapter.listener = new BoardingSelectionItem.BoardingSelectionListener() {
            @Override
            public void onBoardingSelected(Trip.Boarding item, int position) {
                if (TripBoardingHolder.this.listener != null)
                    TripBoardingHolder.this.listener.onBoardingSelected(item, index);
            }


        };
        List<Trip.Boarding> boardingList = trip.getBoardingStations();
        // With no stations, nothing is preselected, boardings stays empty and the trip's
        // from-boarding is left as it was.
        if (boardingList != null && !boardingList.isEmpty()) {
            this.trip.getBoardingStations().get(0).setSelected(true);
            boardingAdapter.selectedBoarding = this.trip.getBoardingStations().get(0);
            this.trip.setFromBoarding(boardingList.get(0));
            boardings.set(boardingList);
            boardings.notifyChange();
        }
    }
}
