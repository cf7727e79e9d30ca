package app.cache.disk;

import d5.a0_2;

import app.cache.disk.c_2;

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
  public final c_2 cache;

  public DiskLruCacheEntry(@NotNull c_2 diskLruCache, String key) {
    super();
    this.cache = diskLruCache;
    this.key = key;
    // The lengths array and both file arrays have cache.A slots, indexed by the same value number.
    this.lengths = new long[this.cache.A];
    File[] files = new File[this.cache.A];

    int i;
    for (i = 0; i < this.cache.A; ++i) {
      // Key "abc", slot 0 gives "abc.0" under cache.a.
      files[i] = new File(this.cache.a, key + '.' + i);
    }

    this.cleanFiles = files;

    files = new File[this.cache.A];

    for (i = 0; i < this.cache.A; ++i) {
      // The same name plus ".tmp", e.g. "abc.0.tmp".
      files[i] = new File(this.cache.a, key + '.' + i + ".tmp");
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
