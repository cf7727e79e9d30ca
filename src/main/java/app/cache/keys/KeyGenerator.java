package app.cache.keys;

import mb.l;

/**
 * Derives the cache key string for data under the given options.
 */
public interface KeyGenerator {
  String computeKey(Object data, l options);
}
