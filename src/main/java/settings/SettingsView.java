package settings;

import callback.SelectionCallback;

/**
 * The app settings screen as its view model drives it.
 */
public interface SettingsView {
    void onNotificationsToggled(boolean checked);

    void onLanguageSelected(String lang);

    void showLanguagePicker(SelectionCallback listener);
}
