/*
 * Contract for encrypting a string with a prepared cipher into a CiphertextWrapper, decrypting
 * bytes back, and saving or loading wrappers in named preferences.
 */
package app.biometric;

import android.content.Context;

import javax.crypto.Cipher;

public interface CipherStorage {
    CiphertextWrapper encrypt(String plaintext, Cipher cipher);

    String decrypt(byte[] ciphertext, Cipher cipher);

    CiphertextWrapper read(Context context, String prefsName, int mode, String prefKey);

    void write(CiphertextWrapper ciphertextWrapper, Context context, String prefsName, int mode, String prefKey);
}
