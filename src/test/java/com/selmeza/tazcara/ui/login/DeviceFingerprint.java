package com.selmeza.tazcara.ui.login;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's fingerprint sensor behind the platform prompt (the test host's part): it holds the
 * prompt the app opened, with the cipher it asked to unlock, until the user's enrolled finger
 * touches it. Robolectric's own prompt shadow answers without the cipher.
 */
@Implements(BiometricPrompt.class)
public class DeviceFingerprint {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        DeviceFingerprint.crypto = crypto;
        DeviceFingerprint.executor = executor;
        DeviceFingerprint.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** True while a prompt waits for a finger. */
    public static boolean prompting() {
        return callback != null;
    }

    /** The enrolled finger on the sensor: the prompt succeeds and hands back its unlocked cipher. */
    public static void touch() {
        BiometricPrompt.AuthenticationCallback answer = callback;
        BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(crypto, 2);
        callback = null;
        crypto = null;
        executor.execute(() -> answer.onAuthenticationSucceeded(result));
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }
}
