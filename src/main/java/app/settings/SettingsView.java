/*
 * Requests a SettingsViewModel makes of its screen: navigation, popups, the logout prompt and the
 * cash sound.
 */
package app.settings;

import com.selmeza.tazcara.controller.ActivityNavigator;

public interface SettingsView {
    void openAboutUs();

    void openAppSettings();

    void openContactUs();

    void openFreeTrips();

    void openProfile();

    void openRegister();

    void openSmartCards();

    void openTerms();

    void openWallet();

    void playCashSound();

    void showLogoutDialog();

    void showPopup(ActivityNavigator.Destination destination);
}
