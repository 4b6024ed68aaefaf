/*
 * Wraps an AppLogger with a fixed level and two flags, so callers pass only a message and up to
 * three arguments; unused argument positions are sent as null.
 */
package unnamed;

public final class GatedLogger {

    public final AppLogger logger;
    public final byte level;
    public final boolean verbose;
    public final boolean stackTrace;

    public GatedLogger(AppLogger logger, int level, boolean verbose, boolean stackTrace) {
        this.logger = logger;
        // The int level is narrowed to a byte, so values outside -128 to 127 wrap.
        this.level = (byte) level;
        this.verbose = verbose;
        this.stackTrace = stackTrace;
    }

    public void logMessage(String msg) {
        this.logger.log(this.level, this.verbose, this.stackTrace, msg, null, null, null);
    }

    public void logWithArg(Object arg1, String msg) {
        this.logger.log(this.level, this.verbose, this.stackTrace, msg, arg1, null, null);
    }

    public void logWithTwoArgs(Object arg1, Object arg2, String msg) {
        this.logger.log(this.level, this.verbose, this.stackTrace, msg, arg1, arg2, null);
    }

    public void logWithThreeArgs(String msg, Object arg1, Object arg2, Object arg3) {
        this.logger.log(this.level, this.verbose, this.stackTrace, msg, arg1, arg2, arg3);
    }
}
