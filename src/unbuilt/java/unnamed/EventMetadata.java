/*
 * Value holding a session id, a timestamp and a map of extra custom keys, with equality, hashing
 * and a readable string over all three fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
   public final String sessionId;
   public final long timestamp;
   public final Map additionalCustomKeys;

   public EventMetadata(final String sessionId, final Map additionalCustomKeys, final long timestamp) {
      super();
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.additionalCustomKeys = additionalCustomKeys;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventMetadata)) {
         return false;
      } else {
         EventMetadata that = (EventMetadata) other;
         // Equal only when session id, timestamp and map contents all match; the map goes through
         // Intrinsics.areEqual.
         if (this.sessionId.equals(that.sessionId) && this.timestamp == that.timestamp && Intrinsics.areEqual(this.additionalCustomKeys, that.additionalCustomKeys)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the session id hash times 31 with the timestamp through addLongHash, then adds the
      // map's hash, so objects equal under equals hash the same.
      int hash = MessageFormat.addLongHash(this.sessionId.hashCode() * 31, 31, this.timestamp);
      return this.additionalCustomKeys.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Prints as EventMetadata(sessionId=..., timestamp=..., additionalCustomKeys=...).
      StringBuilder builder = new StringBuilder("EventMetadata(sessionId=");
      builder.append(this.sessionId);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", additionalCustomKeys=");
      builder.append(this.additionalCustomKeys);
      builder.append(")");
      return builder.toString();
   }
}
