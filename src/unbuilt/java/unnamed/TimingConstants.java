/*
 * Fixed timing values: a 40 ms minimum interval, timeouts of 300 ms and 400 ms, a distance
 * threshold of 16 and a zero offset.
 */
package unnamed;

public final class TimingConstants implements TimingConfig {
   @Override
   public final long minIntervalMillis() {
      return (long)40;
   }

   @Override
   public final long longTimeoutMillis() {
      return (long)400;
   }

   @Override
   public final float distanceThreshold() {
      return 16.0F;
   }

   @Override
   public final long offsetMillis() {
      return (long)0;
   }

   @Override
   public final long shortTimeoutMillis() {
      return (long)300;
   }
}
