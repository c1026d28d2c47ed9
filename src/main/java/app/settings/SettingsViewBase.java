/*
 * Dagger AndroidInjector builder bound to SettingsFragment for injecting that fragment.
 */
package app.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsViewBase extends AndroidInjector.Builder<SettingsFragment> {
}
