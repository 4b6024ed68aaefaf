/*
 * Holds a logger tag from LogFactory and one hour in milliseconds, 60 × 60 × 1000.
 */
package unnamed;

public abstract class WorkConstants {
   public static final String TAG = LogFactory.getLogger("UnfinishedWorkListener");

   public static final long ONE_HOUR_MILLIS = 3600000L;

}
