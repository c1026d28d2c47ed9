/*
 * Handles the outcome of the biometric prompt shown on the login screen. On success it encrypts
 * the secret with the cipher the prompt unlocked, stores the result in private preferences through
 * the activity's CipherStorage, and then leaves the login screen. A cancel leaves the screen
 * without storing anything.
 */
package app.biometric;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.login.LoginActivity;

import java.util.Objects;

import javax.crypto.Cipher;

public class AuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginActivity activity;
    public final String secret;

    public AuthCallback(LoginActivity loginActivity, String secret) {
        this.activity = loginActivity;
        this.secret = secret;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // The prompt's negative button uses the same R.string.cancel text (see createPromptInfo),
        // so matching it means the user chose cancel; any other error text leaves the user on this
        // screen.
        if(errString.equals(activity.getApplicationContext().getString(R.string.cancel))){
            activity.navigateAfterLogin();
        }
    }

    @Override
    public void onAuthenticationFailed() {}

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        CipherStorage storage = activity.cipherHelper;
        // This is the CryptoObject passed in BiometricAuth.authenticate, so the cipher is already
        // set for encryption and unlocked by this authentication.
        Cipher cipher = result.getCryptoObject().getCipher();
        Objects.requireNonNull(cipher);
        CiphertextWrapper ciphertextWrapper = storage.encrypt(secret, cipher);

        // A later read must use the same preferences name and key to find this wrapper.
        activity.cipherHelper.write(ciphertextWrapper, activity, "biometric_prefs_tazcara", Context.MODE_PRIVATE, "ciphertext_wrapper");

        activity.navigateAfterLogin();
    }

}
