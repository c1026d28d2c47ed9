/*
 * Handles the biometric prompt started from ProfileActivity. On success it takes the cipher the
 * prompt unlocked and passes it with keyAlias to the activity's CipherStorage, which returns a
 * CiphertextWrapper. It writes that wrapper to preferences under the name
 * "biometric_prefs_tazcara" and key "ciphertext_wrapper". Errors and failed attempts store
 * nothing.
 */
package app.security;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.ui.profile.ProfileActivity;

import java.util.Objects;

import javax.crypto.Cipher;

import app.biometric.CipherStorage;
import app.biometric.CiphertextWrapper;

public class BiometricCipherCallback extends BiometricPrompt.AuthenticationCallback {

    public final ProfileActivity activity;
    public final String keyAlias;

    public BiometricCipherCallback(ProfileActivity activity, String keyAlias) {
        this.activity = activity;
        this.keyAlias = keyAlias;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        CipherStorage storage = activity.prefsFactory;
        // The prompt must have been started with a CryptoObject that holds a cipher;
        // requireNonNull throws NullPointerException if the cipher is missing.
        Cipher cipher = result.getCryptoObject().getCipher();
        Objects.requireNonNull(cipher);
        CiphertextWrapper wrapper = storage.encrypt(keyAlias, cipher);
        activity.prefsFactory.write(wrapper, activity, "biometric_prefs_tazcara", 0, "ciphertext_wrapper");
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        if (errString.equals(activity.getApplicationContext().getString(R.string.cancel))) {
            // user cancelled dialog
        }
    }

    @Override
    public void onAuthenticationFailed() {
    }
}
