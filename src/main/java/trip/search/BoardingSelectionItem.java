/*
 * Carries one boarding together with its list index and the listener to notify, which are the
 * arguments onBoardingSelected needs.
 */
package trip.search;

import com.selmeza.tazcara.model.Trip;

public class BoardingSelectionItem {
    public interface BoardingSelectionListener {
        void onBoardingSelected(Trip.Boarding boarding, int index);
    }

    public Trip.Boarding boarding;
    public BoardingSelectionListener listener;
    public final int index;

    public BoardingSelectionItem(Trip.Boarding boarding, int index, BoardingSelectionListener listener) {
        this.listener = listener;
        this.boarding = boarding;
        this.index = index;
    }
}
