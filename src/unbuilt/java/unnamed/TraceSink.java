package unnamed;

/**
 * A sink for trace info.
 */
public interface TraceSink {
    boolean isEnabled();

    void log(String msg);

    /**
     * Varargs, so one call may pass zero or more events.
     */
    void trace(TraceEvent... args);
}
