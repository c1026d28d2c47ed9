package app.booking;

import com.selmeza.tazcara.model.response.AvailableTrip;

/**
 * Binding model of one row of the trips sheet: the trip, its position and who hears the tap.
 */
public class TripItemModel {

    public interface TripClickListener {
        void onTripClicked(AvailableTrip trip, int position);
    }

    public final AvailableTrip trip;
    public final int position;
    public final TripClickListener listener;

    public TripItemModel(AvailableTrip trip, int position, TripClickListener listener) {
        this.trip = trip;
        this.position = position;
        this.listener = listener;
    }
}
