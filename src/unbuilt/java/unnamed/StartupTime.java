/*
 * An immutable value of three long timestamps, compared field by field, with a hash and text form
 * built from the same three fields.
 */
package unnamed;

public final class StartupTime {
  public final long epochMillis;
  public final long uptimeMillis;
  public final long elapsedRealtime;

  /**
   * The arguments come in the order epoch, elapsed, uptime, which differs from the field
   * declaration order.
   */
  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof StartupTime) {
      StartupTime startupTime = (StartupTime) obj;
      if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    long epoch = this.epochMillis;
    // Each long is folded to an int by XORing its high and low halves, then mixed with 1000003;
    // epochMillis 1 gives (1 ^ 1000003) * 1000003 before the next field is mixed in.
    int hash = (((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003;
    long elapsed = this.elapsedRealtime;
    int hash2 = (hash ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003;
    long uptime = this.uptimeMillis;
    return hash2 ^ ((int) (uptime ^ (uptime >>> 32)));
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
    sb.append(this.epochMillis);
    sb.append(", elapsedRealtime=");
    sb.append(this.elapsedRealtime);
    sb.append(", uptimeMillis=");
    return c58.g(this.uptimeMillis, "}", sb);
  }
}
