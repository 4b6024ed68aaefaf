/*
 * Holds one session as a fixed set of twelve fields that are set once in the constructor. getScope
 * turns it back into a mutable SessionBuilder by copying every field across, so a caller can
 * change the copy and build a new value. equals and hashCode treat two instances as the same
 * session only when all twelve fields match. For the nullable reference fields, null on both sides
 * counts as equal. toString renders the same fields as text.
 */
package unnamed;

import java.util.List;

/**
 * Immutable session value. equals, hashCode and toString all cover the same twelve fields and must
 * change together.
 */
public final class SessionData extends ScopeProvider {
   public final String generator;
   public final String identifier;
   public final String appQualitySessionId;
   public final long startedAt;
   /**
    * Null when the session has no end time; equals, hashCode and toString each accept null here.
    */
   public final Long endedAt;
   public final boolean crashed;
   public final SessionApplication app;
   public final SessionUser user;
   public final SessionOperatingSystem os;
   public final SessionDevice device;
   /**
    * A raw list compared with List.equals, so two sessions match only when their events are equal
    * element by element in the same order.
    */
   public final List events;
   public final int generatorType;

   /**
    * There are no null checks here: a null generator, identifier or app is stored, but makes
    * hashCode, and equals called on this instance, throw NullPointerException later.
    */
   public SessionData(final String generator, final String identifier, final String appQualitySessionId, final long startedAt, final Long endedAt, final boolean crashed, final SessionApplication app, final SessionUser user, final SessionOperatingSystem os, final SessionDevice device, final List events, final int generatorType) {
      super();
      this.generator = generator;
      this.identifier = identifier;
      this.appQualitySessionId = appQualitySessionId;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
      this.crashed = crashed;
      this.app = app;
      this.user = user;
      this.os = os;
      this.device = device;
      this.events = events;
      this.generatorType = generatorType;
   }

   @Override
   public final SessionBuilder getScope() {
      // The builder receives the same object references, including the events list, not copies.
      SessionBuilder builder = new SessionBuilder();
      builder.generator = this.generator;
      builder.identifier = this.identifier;
      builder.appQualitySessionId = this.appQualitySessionId;
      builder.startedAt = this.startedAt;
      builder.endedAt = this.endedAt;
      builder.crashed = this.crashed;
      builder.app = this.app;
      builder.user = this.user;
      builder.os = this.os;
      builder.device = this.device;
      builder.events = this.events;
      builder.generatorType = this.generatorType;
      // Set to 7 whatever the field values are, so it does not change when endedAt, user, os,
      // device or events are null.
      builder.presentFields = 7;
      return builder;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof SessionData) {
         SessionData that = (SessionData) other;
         String otherGenerator = that.generator;
         // generator, identifier and app are compared directly and must be non-null. The other
         // reference fields may be null on both sides.
         if (this.generator.equals(otherGenerator) && this.identifier.equals(that.identifier)) {
            String otherSessionId = that.appQualitySessionId;
            String ownSessionId = this.appQualitySessionId;
            // Fields are checked in declaration order, and the chain stops at the first mismatch,
            // falling through to the final return false.
            if ((ownSessionId == null ? otherSessionId == null : ownSessionId.equals(otherSessionId)) && this.startedAt == that.startedAt) {
               Long otherEnded = that.endedAt;
               Long ownEnded = this.endedAt;
               if ((ownEnded == null ? otherEnded == null : ownEnded.equals(otherEnded)) && this.crashed == that.crashed && this.app.equals(that.app)) {
                  SessionUser otherUser = that.user;
                  SessionUser ownUser = this.user;
                  if (ownUser == null ? otherUser == null : ownUser.equals(otherUser)) {
                     SessionOperatingSystem otherOs = that.os;
                     SessionOperatingSystem ownOs = this.os;
                     if (ownOs == null ? otherOs == null : ownOs.equals(otherOs)) {
                        SessionDevice otherDevice = that.device;
                        SessionDevice ownDevice = this.device;
                        if (ownDevice == null ? otherDevice == null : ownDevice.equals(otherDevice)) {
                           List otherEvents = that.events;
                           List ownEvents = this.events;
                           // generatorType is the last field checked; it is a primitive, so it is
                           // compared with == rather than equals.
                           if ((ownEvents == null ? otherEvents == null : ownEvents.equals(otherEvents)) && this.generatorType == that.generatorType) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is XORed into the running value, which is then multiplied by 1000003. A null
      // field contributes 0.
      int hash = ((this.generator.hashCode() ^ 1000003) * 1000003 ^ this.identifier.hashCode()) * 1000003;
      // Used as the value for a null events list, giving the same 0 that every other nullable
      // field contributes.
      int nullHash = 0;
      String sessionId = this.appQualitySessionId;
      hash = (hash ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003;
      // Example: a startedAt of 0x100000002 has high half 1 and low half 2, so it contributes 1
      // XOR 2 = 3 before the multiply.
      long started = this.startedAt;
      Long ended = this.endedAt;
      // The long is folded as its high 32 bits XOR its low 32 bits, and the booleans map to
      // 1231/1237, matching Long.hashCode and Boolean.hashCode.
      hash = ((((hash ^ (int) (started >>> 32 ^ started)) * 1000003 ^ (ended == null ? 0 : ended.hashCode())) * 1000003
              ^ (this.crashed ? 1231 : 1237)) * 1000003 ^ this.app.hashCode()) * 1000003;
      SessionUser currentUser = this.user;
      hash = (hash ^ (currentUser == null ? 0 : currentUser.hashCode())) * 1000003;
      SessionOperatingSystem currentOs = this.os;
      hash = (hash ^ (currentOs == null ? 0 : currentOs.hashCode())) * 1000003;
      SessionDevice currentDevice = this.device;
      hash = (hash ^ (currentDevice == null ? 0 : currentDevice.hashCode())) * 1000003;
      List currentEvents = this.events;
      // A non-null events list uses List.hashCode, which depends on element order, matching the
      // order-sensitive comparison in equals.
      hash = (hash ^ (currentEvents != null ? currentEvents.hashCode() : nullHash)) * 1000003;
      // generatorType is XORed in last, without a further multiply.
      return this.generatorType ^ hash;
   }

   /**
    * StringBuilder.append writes "null" for a null argument, so null fields appear as the text
    * null instead of causing an exception.
    */
   @Override
   public final String toString() {
      // Produces "Session{generator=..., ..., generatorType=N}" with fields in declaration order.
      return StringBuilders.appendIntAndClose(new StringBuilder("Session{generator=").append(this.generator)
              .append(", identifier=").append(this.identifier)
              .append(", appQualitySessionId=").append(this.appQualitySessionId)
              .append(", startedAt=").append(this.startedAt)
              .append(", endedAt=").append(this.endedAt)
              .append(", crashed=").append(this.crashed)
              .append(", app=").append(this.app)
              .append(", user=").append(this.user)
              .append(", os=").append(this.os)
              .append(", device=").append(this.device)
              .append(", events=").append(this.events)
              .append(", generatorType="), this.generatorType, "}");
   }
}
