/*
 * Registers an in-memory JCA provider named "AndroidKeyStore" that offers one KeyStore type and an
 * AES KeyGenerator, both backed by the static KEYS map. Generator takes the alias and size from a
 * KeyGenParameterSpec, fills random bytes and files the key under that alias, so KeyStore.getKey
 * on Store finds what KeyGenerator made. install() must run before the app asks for either
 * service, and it empties the map. Certificates are never kept.
 */
package com.selmeza.tazcara.ui.login;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's part of fingerprint login: the platform "AndroidKeyStore" (absent under Robolectric)
 * as an in-memory JCA provider. It keeps AES keys by alias, generated from the app's
 * KeyGenParameterSpec; the key's user-authentication lock is the prompt's part (the test host
 * answers the prompt).
 */
public final class DeviceKeyStore extends Provider {
    /**
     * Shared by every Generator and Store instance; LinkedHashMap keeps insertion order for
     * engineAliases, and putting an existing alias again keeps its original place.
     */
    static final Map<String, SecretKey> KEYS = Collections.synchronizedMap(new LinkedHashMap<>());

    public DeviceKeyStore() {
        // The name must equal the provider name the app requests, or its lookups miss this
        // provider.
        super("AndroidKeyStore", "1.0", "in-memory device key store for tests");
        // The JCA creates these classes by name through public no-argument constructors, so they
        // need to stay public static nested classes.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider (of this test's class loader) with no keys. */
    public static void install() {
        // addProvider does nothing when a provider of that name is already installed, so an
        // earlier instance is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
        // KEYS is static, so without this keys from an earlier test would still be found.
        KEYS.clear();
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Kept when the spec sets no size (getKeySize reports -1): 256 bits gives a 32-byte key.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            // Only the spec-based init is accepted, so a caller that omits the spec fails at once.
            throw new IllegalStateException("the device key store needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other AlgorithmParameterSpec fails here with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) size = spec.getKeySize();
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the device key store needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Bits to bytes: 256 gives 32, 128 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Replaces any key under the same alias, so data encrypted with the old key no longer
            // decrypts.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored; an unknown alias returns null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only SecretKey entries can be set; another Key type throws ClassCastException.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry is a key entry, since only keys are stored.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is persisted, and load below is a no-op, so load(null) succeeds and keeps the
         * current KEYS.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
