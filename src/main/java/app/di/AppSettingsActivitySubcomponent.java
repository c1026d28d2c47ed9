/*
 * Dagger Android injector builder type for AppSettingsActivity, adding nothing to what it
 * inherits.
 */
package app.di;

import com.selmeza.tazcara.ui.app_settings.AppSettingsActivity;

public abstract class AppSettingsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<AppSettingsActivity> {
}
