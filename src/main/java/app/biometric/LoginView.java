package app.biometric;

import com.selmeza.tazcara.model.UserData;

import callbacks.RequestCallback;

import errors.AppError;

public interface LoginView {
    void showUserData(UserData userData);

    void saveUserData(UserData userData);

    void showLoginScreen();

    void showError(AppError error);

    void dismiss2();

    void onFacebookLogin(RequestCallback callback);

    /**
     * Receives the ciphertext and its initialization vector as one pair.
     */
    void onCiphertextReady(CiphertextWrapper ciphertextWrapper);
}
