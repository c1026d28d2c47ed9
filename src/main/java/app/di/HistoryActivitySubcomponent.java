/*
 * Dagger Android injector builder type for HistoryActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.history.HistoryActivity;

public abstract class HistoryActivitySubcomponent extends dagger.android.AndroidInjector.Builder<HistoryActivity> {
}
