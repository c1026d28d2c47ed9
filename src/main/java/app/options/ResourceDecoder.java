package app.options;

import y2.v_2;

/**
 * Encodes values wrapped in v_2 and also supplies a cache key built from the given options.
 */
public interface ResourceDecoder<T> extends Encoder<v_2<T>> {
  com.bumptech.glide.load.c_2 getCacheKey(Options options);
}
