/*
 * Holds one shared zero-length int array, created once when the class loads.
 */
package unnamed;

public abstract class EmptyArrays {
   public static final int[] emptyArray;


   static {
      new IntHolder(0);
      int length = 0;
      int[] array = new int[length];
      emptyArray = array;
   }
}
