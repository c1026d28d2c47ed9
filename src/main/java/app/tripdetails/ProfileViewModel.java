package app.tripdetails;

import androidx.databinding.ObservableField;

import com.selmeza.tazcara.model.Trip;

import app.profile.TripAdapter;
import app.profile.TripFacilityAdapter;
import app.ui2.BaseViewModel;
import trip.boarding.BoardingPointItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The trip details screen: the trip (company, terms, times) with its route stops and facilities.
 */
public class ProfileViewModel extends BaseViewModel<BoardingPointItem.BoardingPointListener> {

    public final ObservableField<Trip> trip = new ObservableField<>();
    /** The route's stops, first to last. */
    public final ObservableField<List<Trip.Boarding>> trips = new ObservableField<>(new ArrayList<>());
    public final TripAdapter tripsAdapter = new TripAdapter(new ArrayList<>());
    public final TripFacilityAdapter facilitiesAdapter = new TripFacilityAdapter(new ArrayList<>());

    /**
     * Shows the trip with its route stops; the route rows report taps to the screen.
     */
    public void setTrip(Trip value) {
        tripsAdapter.listener = getView();
        trip.set(value);
        trips.set(value.getDetails().getRoute());
    }
}
