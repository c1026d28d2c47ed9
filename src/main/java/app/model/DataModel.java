package app.model;

import com.selmeza.tazcara.model.Trip;

/**
 * One row of a trip's facilities list.
 */
public class DataModel {
    public final Trip.Facility facility;

    public DataModel(Trip.Facility facility) {
        this.facility = facility;
    }
}
