/*
 * Encoder of Glide resources that also chooses an encode strategy from the given options.
 */
package app.options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T> extends Encoder<Resource<T>> {
  com.bumptech.glide.load.EncodeStrategy getCacheKey(Options options);
}
