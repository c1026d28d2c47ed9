/*
 * Builds and starts a biometric prompt bound to an AES key kept in the Android keystore.
 * authenticate checks availability, loads or creates the key, sets up an encrypting cipher and
 * hands it to the prompt, whose callback gets the unlocked cipher. createPrompt supplies the
 * executor that runs callbacks, and createPromptInfo supplies the dialog texts. When biometrics
 * are unavailable, authenticate does nothing, so no callback ever fires.
 */
package app.biometric;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.selmeza.tazcara.R;

import java.security.Key;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import androidx.core.content.ContextCompat;

import androidx.core.os.ExecutorCompat;

import lang.Checks;

public final class BiometricAuth {
    public static final BiometricPrompt createPrompt(AppCompatActivity activity, BiometricPrompt.AuthenticationCallback authCallback) {
        Executor executor;
        // Both branches deliver prompt callbacks on the main thread. Before API 28 this is done by
        // wrapping a Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            executor = ContextCompat.getMainExecutor(activity);
        } else {
            Handler handler = new Handler(activity.getMainLooper());
            executor = ExecutorCompat.create(handler);
        }
        Checks.checkNotNullValue(executor, "getMainExecutor(activity)");
        return new BiometricPrompt(activity, executor, authCallback);
    }

    public static final BiometricPrompt.PromptInfo createPromptInfo(AppCompatActivity activity) {
        String title = activity.getString(R.string.app_name);
        String subtitle = activity.getString(R.string.prompt_info_subtitle);
        String description = activity.getString(R.string.prompt_info_description);
        String negativeText = activity.getString(R.string.cancel);
        // The title and the cancel text must not be empty; otherwise IllegalArgumentException is
        // thrown before any builder runs. The cancel text is also what AuthCallback compares
        // against to detect a cancel.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(negativeText)) {
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeText).build();
            return promptInfo;
        } else {
            BiometricPrompt.PromptInfo promptInfo2 = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeText).build();
            return promptInfo2;
        }
    }

    public static final boolean isBiometricAvailable(Context context) {
        BiometricManager manager = BiometricManager.from(context);
        boolean available = true;
        // From API 30 on, strong biometrics or the device credential (PIN, pattern, password)
        // count. Earlier versions accept weak biometrics.
        if (Build.VERSION.SDK_INT >= 30) {
            int status = manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            // Only success is treated as usable
            if (status != BiometricManager.BIOMETRIC_SUCCESS) {
                available = false;
            }
            return available;
        }
        // Before API 30 only success counts as available.
        if (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
            available = false;
        }
        return available;
    }

    public static final void authenticate(AppCompatActivity activity, BiometricPrompt.AuthenticationCallback authCallback) {
        try {
            // When this check is false the method returns quietly, so the caller gets no callback
            // at all.
            if (isBiometricAvailable(activity)) {
                String keyName = activity.getString(R.string.secret_key_name);
                Checks.checkNotNullValue(keyName, "context.getString(R.string.secret_key_name)");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                Checks.checkNotNullValue(cipher, "getInstance(transformation)");
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with null parameters, before getKey can be
                // called.
                keyStore.load(null);
                // getKey returns null until the key has been generated. Only the first call
                // creates the key; later calls reuse it.
                Key key = keyStore.getKey(keyName, null);
                SecretKey secretKey = (SecretKey) key;
                if (secretKey == null) {
                    // A purpose of 3 is KeyProperties PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2),
                    // so the same key can also decrypt the stored ciphertext later.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, 3);
                    builder.setBlockModes("GCM");
                    builder.setEncryptionPaddings("NoPadding");
                    builder.setKeySize(256);
                    // The key cannot be used until the user authenticates. The cipher therefore
                    // only becomes usable through the CryptoObject that the prompt returns on
                    // success.
                    builder.setUserAuthenticationRequired(true);
                    KeyGenParameterSpec spec = builder.build();
                    Checks.checkNotNullValue(spec, "paramsBuilder.build()");
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    SecretKey generatedKey = keyGenerator.generateKey();
                    Checks.checkNotNullValue(generatedKey, "keyGenerator.generateKey()");
                    secretKey = generatedKey;
                }
                // Mode 1 is Cipher.ENCRYPT_MODE. The keystore picks a fresh GCM IV here, which the
                // cipher later reports.
                cipher.init(1, secretKey);
                createPrompt(activity, authCallback).authenticate(createPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, reaches the caller unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
