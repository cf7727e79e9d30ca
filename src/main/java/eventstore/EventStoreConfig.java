/*
 * Immutable settings for an event store: a storage cap, a load batch size, a critical-section
 * timeout, a clean-up age and a per-row blob cap. It has value equality over all five fields and a
 * shared DEFAULT instance.
 */
package eventstore;

import com.google.protobuf.c0_2;

public final class EventStoreConfig {
  /**
   * DEFAULT works out to 10,485,760 bytes of storage, a clean-up age of 604,800,000 ms, batches of
   * 200, a 10,000 ms timeout and 81,920 bytes per row.
   */
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfig(
          10 * 1024 * 1024, // 10Mb
          1000L * 60 * 60 * 24 * 7, // 1 week
          200,
          10 * 1000,
          80 * 1024); // 80Kb

  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  /**
   * The parameter order puts eventCleanUpAge second, which differs from the field order, so
   * positional arguments must follow this signature.
   */
  public EventStoreConfig(
      long maxStorageSizeInBytes,
      long eventCleanUpAge,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventStoreConfig) {
      EventStoreConfig that = (EventStoreConfig) o;
      return maxStorageSizeInBytes == that.maxStorageSizeInBytes
          && loadBatchSize == that.loadBatchSize
          && criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
          && eventCleanUpAge == that.eventCleanUpAge
          && maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in and then multiplied by 1000003, so field order changes the result.
    // Hashing the same five fields that equals compares keeps equal configs hashing alike.
    int h = 1000003;
    // Folds the 64-bit value to 32 bits by XORing its high and low halves. For example, 10,485,760
    // has a zero high half, so it contributes itself unchanged.
    h ^= (int) ((maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes);
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  @Override
  public final String toString() {
    return c0_2.h(
        new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
            .append(maxStorageSizeInBytes)
            .append(", loadBatchSize=")
            .append(loadBatchSize)
            .append(", criticalSectionEnterTimeoutMs=")
            .append(criticalSectionEnterTimeoutMs)
            .append(", eventCleanUpAge=")
            .append(eventCleanUpAge)
            .append(", maxBlobByteSizePerRow="),
        maxBlobByteSizePerRow,
        "}");
  }
}
