/*
 * Immutable value that pairs a user agent string with a list of used dates, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
  public final String userAgent;
  public final ArrayList usedDates;

  public HeartBeatResult(String userAgent, ArrayList usedDates) {
    // Only userAgent is null-checked, and a null one is rejected with a NullPointerException that
    // names the field.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeartBeatResult) {
      HeartBeatResult other = (HeartBeatResult) o;
      return userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the 1000003 multiplier, so objects equal under equals get equal
    // hashes.
    return ((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode();
  }

  @Override
  public final String toString() {
    return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
  }
}
