package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key whose implementations must override {@link Object#equals(Object)} and
 * {@link Object#hashCode()}.
 */
public interface CacheKey {
   /**
    * Option names are encoded with this fixed charset so a name always contributes the same digest
    * bytes.
    */
   Charset CHARSET_UTF8 = Charset.forName("UTF-8");

  /**
   * Adds the bytes identifying this object to the given {@link MessageDigest}.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
