package app.options;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A collection of options that can be used to configure an operation.
 */
public final class Options implements CacheKey {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
     Option.CacheKeyUpdater callback = key.updater;
      // The name's bytes are computed once and cached on the Option, shared by every Options
      // holding it.
      if (key.keyBytes == null) {
        key.keyBytes = key.keyName.getBytes(CHARSET_UTF8);
      }
      callback.update(key.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value set for the given option if one is set or the option's default value
   * if no value is set.
   *
   * @see #putAll(Options)
   */
  @SuppressWarnings("unchecked")
  public <T> T getOption(Option<T> key) {
    // Tests presence rather than null, so an explicitly stored null is returned instead of the
    // default.
    return values.indexOfKey(key) >= 0 ? (T) values.getOrDefault(key, null) : key.defaultValue;
  }

  /**
   * Copies all options and values from the given object into this one.
   *
   * @param options The Options object to copy options and values from.
   */
  public void putAll(Options options) {
    // Values for options already present are overwritten; options only in this object are kept.
    values.putAll((SimpleArrayMap<? extends Option<?>, ?>) options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Equality and hash depend only on the stored values, as CacheKey requires.
      return values.equals(other.values);
    }
    return false;
  }

  @Override public int hashCode() {
    return values.hashCode();
  }

  @Override public String toString() {
    return "Options{"
        + "values=" + values
        + '}';
  }
}
