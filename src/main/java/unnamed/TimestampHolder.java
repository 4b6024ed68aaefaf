/*
 * Contract for an object whose timestamp is read as a long but set from a String.
 */
package unnamed;

public interface TimestampHolder {
    public long getTimestamp();

    public void setTimestamp(String value);
}
