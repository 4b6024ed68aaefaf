/*
 * Wraps a long holding two float bit patterns, width in the high 32 bits and height in the low 32;
 * the static _impl helpers work on the raw long. 9205357640488583168L is a sentinel that toString
 * prints as Size.Unspecified and isEmpty_impl treats as empty.
 */
package unnamed;

public final class Size3 {
   public final long packedValue;

   public Size3(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static final float getHeight_impl(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   /**
    * Masking with 0x7fffffff clears each half's sign bit, giving the smaller absolute dimension:
    * width -3 and height 2 give 2.
    */
   public static final float getMinDimension_impl(long packed) {
      // compares the absolute values of both halves
      return Math.min(Float.intBitsToFloat((int)(packed >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int)(packed & 0x7fffffffL)));
   }

   public static final float getWidth_impl(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final boolean isEmpty_impl(long packed) {
      // Non-short-circuit | evaluates all three tests; a dimension of zero or below means empty,
      // while NaN fails both <= tests.
      return packed == 9205357640488583168L | Float.intBitsToFloat((int)(packed >> 32)) <= 0.0F | Float.intBitsToFloat((int)(packed & 4294967295L)) <= 0.0F;
   }

   public static String toString_impl(long packed) {
      if(packed != 9205357640488583168L) {
         return "Size(" + BitmapUtils.formatFloat(Float.intBitsToFloat((int)(packed >> 32))) + ", " + BitmapUtils.formatFloat(Float.intBitsToFloat((int)(packed & 4294967295L))) + ")";
      } else {
         return "Size.Unspecified";
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof Size3) {
         long otherValue = ((Size3)other).packedValue;
         if(this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packedValue);
   }
}
