/*
 * Holds, in final fields, the limits and name filters for extracting zip entries: entry count,
 * per-entry and total bytes, a compression-ratio cap with the size from which it applies, and
 * allowed names and name prefixes. The short constructor and copy choose field values through bit
 * masks. equals, hashCode and toString cover every field, and hashCode and toString also include a
 * fixed allowNestedEntries of false.
 */
package unnamed;

import java.util.Set;

public final class ZipExtractionPolicy {
   public final int maxEntries;
   public final long maxEntryBytes;
   public final long maxTotalBytes;
   public final double maxCompressionRatio;
   public final long ratioCheckMinBytes;
   /**
    * May be null; equals and hashCode both treat null here.
    */
   public final Set allowedEntryNames;
   /**
    * Must not be null, because hashCode calls its hashCode directly.
    */
   public final Set allowedEntryNamePrefixes;
   public final boolean skipUnknownEntryNames;

   public ZipExtractionPolicy(
      int maxEntries,
      long maxEntryBytes,
      long maxTotalBytes,
      double maxCompressionRatio,
      long ratioCheckMinBytes,
      Set allowedEntryNames,
      Set allowedEntryNamePrefixes,
      boolean skipUnknownEntryNames
   ) {
      this.maxEntries = maxEntries;
      this.maxEntryBytes = maxEntryBytes;
      this.maxTotalBytes = maxTotalBytes;
      this.maxCompressionRatio = maxCompressionRatio;
      this.ratioCheckMinBytes = ratioCheckMinBytes;
      this.allowedEntryNames = allowedEntryNames;
      this.allowedEntryNamePrefixes = allowedEntryNamePrefixes;
      this.skipUnknownEntryNames = skipUnknownEntryNames;
   }

   // Bit 0x20 of defaultMask drops the allowed names; bit 0x80 turns off skipping of unknown names.
   public ZipExtractionPolicy(int maxEntries, long maxEntryBytes, long maxTotalBytes, Set allowedEntryNames, int defaultMask) {
      // The ratio cap defaults to 100.0 and applies from 1048576 bytes. Mask 0 keeps the names
      // with skipping on, while 0xA0 gives null names with skipping off.
      this(maxEntries, maxEntryBytes, maxTotalBytes, 100.0, 1048576L, (defaultMask & 0x20) != 0 ? null : allowedEntryNames, InitialTimestamp.empty, (defaultMask & 0x80) == 0);
   }

   /**
    * Each mask bit keeps the source's value instead of the argument: 0x20 names, 0x40 prefixes,
    * 0x80 the skip flag, and the numeric limits are always copied. Example: mask 0x60 with
    * skipUnknownEntryNames false keeps names and prefixes and turns skipping off.
    */
   public static ZipExtractionPolicy copy(ZipExtractionPolicy policy, Set allowedEntryNames, Set allowedEntryNamePrefixes, boolean skipUnknownEntryNames, int mask) {
      int maxEntries = policy.maxEntries;
      long maxEntryBytes = policy.maxEntryBytes;
      long maxTotalBytes = policy.maxTotalBytes;
      double maxCompressionRatio = policy.maxCompressionRatio;
      long ratioCheckMinBytes = policy.ratioCheckMinBytes;
      Set names = (mask & 0x20) != 0 ? policy.allowedEntryNames : allowedEntryNames;
      Set prefixes = (mask & 0x40) != 0 ? policy.allowedEntryNamePrefixes : allowedEntryNamePrefixes;
      boolean skipUnknown = (mask & 0x80) != 0 ? policy.skipUnknownEntryNames : skipUnknownEntryNames;
      return new ZipExtractionPolicy(maxEntries, maxEntryBytes, maxTotalBytes, maxCompressionRatio, ratioCheckMinBytes, names, prefixes, skipUnknown);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ZipExtractionPolicy) {
         ZipExtractionPolicy policy = (ZipExtractionPolicy) other;
         if (this.maxEntries == policy.maxEntries
            && this.maxEntryBytes == policy.maxEntryBytes
            && this.maxTotalBytes == policy.maxTotalBytes
            && Double.compare(this.maxCompressionRatio, policy.maxCompressionRatio) == 0
            && this.ratioCheckMinBytes == policy.ratioCheckMinBytes
            && EqualityUtils.safeEquals(this.allowedEntryNames, policy.allowedEntryNames)
            && EqualityUtils.safeEquals(this.allowedEntryNamePrefixes, policy.allowedEntryNamePrefixes)
            && this.skipUnknownEntryNames == policy.skipUnknownEntryNames) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order into a running hash with factor 31; a null names set
      // adds 0.
      int hash = DataClassHelpers.combineLong(DataClassHelpers.combineLong(Integer.hashCode(this.maxEntries) * 31, 31, this.maxEntryBytes), 31, this.maxTotalBytes);
      int hash1 = DataClassHelpers.combineLong((Double.hashCode(this.maxCompressionRatio) + hash) * 31, 31, this.ratioCheckMinBytes);
      Set allowedEntryNames = this.allowedEntryNames;
      int hash2 = (hash1 + (allowedEntryNames == null ? 0 : allowedEntryNames.hashCode())) * 31;
      int hash3 = HashHelpers.combineBoolean((this.allowedEntryNamePrefixes.hashCode() + hash2) * 31, 31, this.skipUnknownEntryNames);
      // Adds Boolean.hashCode(false), 1237, as a final constant term.
      return Boolean.hashCode(false) + hash3;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.finishWithBoolean(new StringBuilder("ZipExtractionPolicy(maxEntries=").append(this.maxEntries).append(", maxEntryBytes=").append(this.maxEntryBytes)
            .append(", maxTotalBytes=").append(this.maxTotalBytes).append(", maxCompressionRatio=").append(this.maxCompressionRatio)
            .append(", ratioCheckMinBytes=").append(this.ratioCheckMinBytes).append(", allowedEntryNames=").append(this.allowedEntryNames)
            .append(", allowedEntryNamePrefixes=").append(this.allowedEntryNamePrefixes).append(", skipUnknownEntryNames="), this.skipUnknownEntryNames,
            ", allowNestedEntries=false)");
   }
}
