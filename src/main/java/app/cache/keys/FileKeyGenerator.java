/*
 * Builds cache keys for File data from the file's path, optionally joined with its modification
 * time.
 */
package app.cache.keys;

import java.io.File;

import coil.request.Options;

public final class FileKeyGenerator implements KeyGenerator {
  public final boolean useLastModified;

  public FileKeyGenerator(boolean useLastModified) {
    this.useLastModified = useLastModified;
  }

  @Override
  public final String computeKey(Object data, Options options) {
    File fileData = ((File) data);
    String key = fileData.getPath();
    // With the flag set, a file at /a/b.png modified at 1000 gives "/a/b.png:1000", so any edit
    // produces a new key.
    return this.useLastModified ? key + ':' + fileData.lastModified() : key;
  }
}
