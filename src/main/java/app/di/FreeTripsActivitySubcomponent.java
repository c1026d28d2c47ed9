/*
 * Dagger Android injector builder type for FreeTripsActivity, adding nothing to its inherited
 * members.
 */
package app.di;

import com.selmeza.tazcara.ui.free_trips.FreeTripsActivity;

public abstract class FreeTripsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<FreeTripsActivity> {
}
