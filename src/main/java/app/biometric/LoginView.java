/*
 * Callbacks a login screen implements: showing or saving user data, showing the login screen,
 * reporting Google sign-in errors, starting a Facebook status check, and receiving stored
 * ciphertext.
 */
package app.biometric;

import com.selmeza.tazcara.model.UserData;

import com.facebook.LoginStatusCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public interface LoginView {
    void showUserData(UserData userData);

    void saveUserData(UserData userData);

    void showLoginScreen();

    void showError(GoogleSignInClient error);

    void dismiss2();

    void onFacebookLogin(LoginStatusCallback callback);

    void onCiphertextReady(CiphertextWrapper ciphertextWrapper);
}
