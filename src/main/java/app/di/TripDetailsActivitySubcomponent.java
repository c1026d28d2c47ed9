package app.di;

import com.selmeza.tazcara.ui.trip_details.TripDetailsActivity;

/**
 * Subcomponent for TripDetailsActivity; it declares nothing beyond its generic superclass.
 */
public abstract class TripDetailsActivitySubcomponent extends ue.a.a_2<TripDetailsActivity> {
}
