/*
 * Interface for a timed value with a duration and a time source.
 */
package unnamed;

public interface Timeline {
    boolean isFinished();
    long getDuration();
    TimeSource getTimeSource();
    Query getValueAt(long playTimeNanos);

    /**
     * True once the play time reaches the duration; equal counts.
     */
    default boolean isAtOrAfter(long playTimeNanos) {
        return playTimeNanos >= getDuration();
    }

    Object getValue(long playTimeNanos);
    Object getDefaultValue();
}
