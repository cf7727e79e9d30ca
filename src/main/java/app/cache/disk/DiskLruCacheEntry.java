package app.cache.disk;

import d5.a0_2;

import app.cache.disk.DiskLruCache;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiskLruCacheEntry {
  @NotNull
  public final String key;
  @NotNull
  public final long[] lengths;
  @NotNull
  public final File[] cleanFiles;
  @NotNull
  public final File[] dirtyFiles;
  public boolean readable;
  @Nullable
  public a0_2 currentEditor;
  public final DiskLruCache cache;

  public DiskLruCacheEntry(@NotNull DiskLruCache diskLruCache, String key) {
    super();
    this.cache = diskLruCache;
    this.key = key;
    // The lengths array and both file arrays have cache.valueCount slots, indexed by the same value number.
    this.lengths = new long[this.cache.valueCount];
    File[] files = new File[this.cache.valueCount];

    int i;
    for (i = 0; i < this.cache.valueCount; ++i) {
      // Key "abc", slot 0 gives "abc.0" under cache.directory.
      files[i] = new File(this.cache.directory, key + '.' + i);
    }

    this.cleanFiles = files;

    files = new File[this.cache.valueCount];

    for (i = 0; i < this.cache.valueCount; ++i) {
      // The same name plus ".tmp", e.g. "abc.0.tmp".
      files[i] = new File(this.cache.directory, key + '.' + i + ".tmp");
    }

    this.dirtyFiles = files;
  }

  // Each length is preceded by a single space.
  @NotNull
  public final String getLengths() {
    // Example: lengths {12, 0} gives " 12 0". An empty array gives "".
    StringBuilder buffer = new StringBuilder();
    for (long length : this.lengths) {
      buffer.append(' ');
      buffer.append(length);
    }
    return buffer.toString();
  }
}
