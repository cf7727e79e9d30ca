/*
 * Contract for deriving a string cache key from request data and Coil Options.
 */
package app.cache.keys;

import coil.request.Options;

public interface KeyGenerator {
  String computeKey(Object data, Options options);
}
