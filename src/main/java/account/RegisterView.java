package account;

import android.view.ContextThemeWrapper;

import com.selmeza.tazcara.model.UserData;

/**
 * What the account view model reports to the registration and profile screens.
 */
public interface RegisterView {
    /**
     * The profile update was accepted; the answer holds the saved user.
     */
    void onUserSaved(UserData user);

    /**
     * The signed-in user was read again from the server.
     */
    void onUserUpdated(UserData user);

    /**
     * The account was created; the answer holds the new user with its token.
     */
    void onUserRegistered(UserData user);

    /**
     * Asks before a profile update; a confirmation calls AccountViewModel.save.
     */
    void showSaveConfirmation();

    /**
     * The themed context the birth date picker is shown in.
     */
    ContextThemeWrapper createDialogBuilder();
}
