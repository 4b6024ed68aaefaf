package unnamed;

/**
 * The four directions, each with a distinct bit mask value.
 */
public enum Direction {
   /**
    * Each mask is a distinct power of two, so masks can be OR-ed, e.g. RIGHT | UP = 5.
    */
   RIGHT(1),
   LEFT(2),
   UP(4),
   DOWN(8);

   public final int mask;

   Direction(int mask) {
      this.mask = mask;
   }
}
