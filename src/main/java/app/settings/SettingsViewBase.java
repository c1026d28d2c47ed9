package app.settings;

import app.injection.Injector;

/**
 * Injection builder bound to SettingsFragment; adds no members.
 */
public abstract class SettingsViewBase extends Injector.Builder<SettingsFragment> {
}
