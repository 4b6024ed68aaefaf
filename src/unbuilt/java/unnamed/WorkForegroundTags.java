/*
 * Holds a log tag computed once at class load by WorkLogger.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagFor("WorkForegroundRunnable");
    }
}
