/*
 * Value holder that pairs ciphertext with the IV needed to decrypt it. Equality, hashing and
 * toString all go by the contents of both byte arrays, not by their identity.
 */
package app.biometric;

import java.util.Arrays;

import lang.Checks;

public final class CiphertextWrapper {
    public final byte[] ciphertext;
    public final byte[] initializationVector;

    /**
     * The given arrays are stored as they are, not copied, so later changes to them show up in
     * this wrapper.
     */
    public CiphertextWrapper(byte[] ciphertext, byte[] initializationVector) {
        this.ciphertext = ciphertext;
        this.initializationVector = initializationVector;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CiphertextWrapper)) {
            return false;
        }
        CiphertextWrapper ciphertextWrapper = (CiphertextWrapper) other;
        // The arrays are compared through Checks.areEqual, and the ciphertext is checked before
        // the IV.
        if (!Checks.areEqual(this.ciphertext, ciphertextWrapper.ciphertext)) {
            return false;
        }
        if (!Checks.areEqual(this.initializationVector, ciphertextWrapper.initializationVector)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the content hashes of the ciphertext and the IV, weighting the ciphertext by
        // 31.
        return (Arrays.hashCode(this.ciphertext) * 31) + Arrays.hashCode(this.initializationVector);
    }

    @Override
    public String toString() {
        // Produces output such as CiphertextWrapper(ciphertext=[1, 2], initializationVector=[3]).
        StringBuilder builder = new StringBuilder("CiphertextWrapper(ciphertext=");
        builder.append(Arrays.toString(this.ciphertext));
        builder.append(", initializationVector=");
        builder.append(Arrays.toString(this.initializationVector));
        builder.append(')');
        return builder.toString();
    }
}
