/*
 * Dagger Android injector builder type for TripDetailsActivity, adding nothing to what it
 * inherits.
 */
package app.di;

import com.selmeza.tazcara.ui.trip_details.TripDetailsActivity;

public abstract class TripDetailsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<TripDetailsActivity> {
}
