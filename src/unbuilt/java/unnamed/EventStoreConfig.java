/*
 * Immutable value that holds five event-store limits, with a shared default instance. equals,
 * hashCode and toString all cover the same five fields, so two configs with equal values behave
 * the same as map keys.
 */
package unnamed;

public final class EventStoreConfig {
  /**
   * The arguments follow the constructor order: batch size 200, timeout 10000, blob bytes per row
   * 81920, storage 10485760 bytes (10 × 1024 × 1024), and clean-up age 604800000.
   */
  public static final EventStoreConfig DEFAULT_CONFIG =
      new EventStoreConfig(200, 10000, 81920, 10485760L, 604800000L);
  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  /**
   * The parameter order differs from the field order, and the three ints share one type, so
   * arguments passed in the wrong order still compile.
   */
  public EventStoreConfig(
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      int maxBlobByteSizePerRow,
      long maxStorageSizeInBytes,
      long eventCleanUpAge) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof EventStoreConfig) {
      EventStoreConfig config = (EventStoreConfig) obj;
      return maxStorageSizeInBytes == config.maxStorageSizeInBytes
          && loadBatchSize == config.loadBatchSize
          && criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs
          && eventCleanUpAge == config.eventCleanUpAge
          && maxBlobByteSizePerRow == config.maxBlobByteSizePerRow;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    long maxStorage = this.maxStorageSizeInBytes;
    // Folds the fields in a fixed order (storage, batch, timeout, age, blob), multiplying by
    // 1000003 and XORing at each step; each long is first cut to an int by XORing its high and low
    // halves.
    int h =
        ((((int) (maxStorage ^ (maxStorage >>> 32)) ^ 1000003) * 1000003
                    ^ loadBatchSize)
                * 1000003
            ^ criticalSectionEnterTimeoutMs)
        * 1000003;
    return maxBlobByteSizePerRow
        ^ (h ^ (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge)) * 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EventStoreConfig{maxStorageSizeInBytes=");
    sb.append(maxStorageSizeInBytes);
    sb.append(", loadBatchSize=");
    sb.append(loadBatchSize);
    sb.append(", criticalSectionEnterTimeoutMs=");
    sb.append(criticalSectionEnterTimeoutMs);
    sb.append(", eventCleanUpAge=");
    sb.append(eventCleanUpAge);
    sb.append(", maxBlobByteSizePerRow=");
    // The last value and the closing brace go through StringBuilders.finish, whose result is the
    // returned text.
    return StringBuilders.finish(sb, maxBlobByteSizePerRow, "}");
  }
}
