/*
 * Runs one-shot doFinal on a cipher it is handed, encoding text as UTF-8, and stores the resulting
 * CiphertextWrapper as Gson JSON under a shared-preferences key. Saving means encrypt and then
 * write; getting the text back means read and then decrypt.
 */
package biometric;

import android.content.Context;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.biometric.CipherStorage;
import app.biometric.CiphertextWrapper;

/**
 * Encrypts and decrypts with a cipher that the biometric prompt has unlocked, and keeps the
 * ciphertext with its IV as JSON in shared preferences.
 */
public class CipherStorageImpl implements CipherStorage {

    @Override
    public CiphertextWrapper encrypt(String plaintext, Cipher cipher) {
        try {
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            // The IV is taken from the cipher after doFinal and kept beside the ciphertext,
            // because decrypting needs the same IV.
            return new CiphertextWrapper(ciphertext, cipher.getIV());
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from doFinal, such as a bad padding or block size, is
            // rethrown unchecked, so callers handle no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String decrypt(byte[] ciphertext, Cipher cipher) {
        try {
            // Decoded as UTF-8 to match how encrypt encoded the plaintext.
            return new String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null when nothing was written under prefKey yet.
     */
    @Override
    public CiphertextWrapper read(Context context, String prefsName, int mode, String prefKey) {
        String json = context.getSharedPreferences(prefsName, mode).getString(prefKey, null);
        return json == null ? null : new Gson().fromJson(json, CiphertextWrapper.class);
    }

    @Override
    public void write(CiphertextWrapper ciphertextWrapper, Context context, String prefsName, int mode, String prefKey) {
        String json = new Gson().toJson(ciphertextWrapper);
        // apply() writes to disk in the background, but the in-memory preferences hold the value
        // at once, so an immediate read returns it.
        context.getSharedPreferences(prefsName, mode).edit().putString(prefKey, json).apply();
    }
}
