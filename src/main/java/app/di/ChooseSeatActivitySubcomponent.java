/*
 * Dagger Android injector builder type for ChooseSeatActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.choose_seats.ChooseSeatActivity;

public abstract class ChooseSeatActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ChooseSeatActivity> {
}
