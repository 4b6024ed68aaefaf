/*
 * A corner size given as a percentage of a shape's smaller side. The percentage is checked on
 * construction, and two instances are equal when their float values are equal.
 */
package unnamed;

public final class CornerSizePercent implements CornerSizeSpec {
   public final float size;

   public CornerSizePercent(float size) {
      this.size = size;
      // NaN passes this check, because both comparisons are false for it; only values strictly
      // below 0 or above 100 reach the throw.
      if (!(size < 0.0F) && !(size > 100.0F)) {
         return;
      }

      RadiusKt.throwIllegalArgument("The percent should be in the range of [0, 100]");
   }

   @Override
   public final float toPx(long shapeSize, Density2 density) {
      float minDimension = Size3.getMinDimension(shapeSize);
      // Example: 25 percent of a 200 by 80 size gives 0.25 * 80 = 20 px.
      return size / 100.0F * minDimension;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof CornerSizePercent)) {
         return false;
      }

      CornerSizePercent percent = (CornerSizePercent) other;
      // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
      // keeps equals consistent with Float.hashCode.
      return Float.compare(this.size, percent.size) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.size + "%)";
   }
}
