package app.options;

import java.security.MessageDigest;

/**
 * A named option with a default value; its name and value feed the cache key through the updater.
 */
public final class Option<T> {
    public final T defaultValue;
    public final CacheKeyUpdater<T> updater;
    public final String keyName;
    /** The name's bytes, computed once by the first Options that needs them. */
    public volatile byte[] keyBytes;

    public Option(String keyName, T defaultValue, CacheKeyUpdater<T> updater) {
        this.keyName = keyName;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * Adds an option's name bytes and value to a cache key digest.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
