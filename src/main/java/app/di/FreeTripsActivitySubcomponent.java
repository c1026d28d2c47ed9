package app.di;

import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;

/**
 * Subcomponent for FreeTripsActivity; it declares nothing beyond its generic superclass.
 */
public abstract class FreeTripsActivitySubcomponent extends ue.a.a_2<FreeTripsActivity> {
}
