/*
 * A BitmapDrawable that reports its bitmap's width as both its intrinsic width and its intrinsic
 * height, so it always measures as a square.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class SquareBitmapDrawable extends BitmapDrawable {
   @Override
   public final int getIntrinsicHeight() {
      // Uses the width, not the height, so a 100x60 bitmap reports 100 here.
      return this.getBitmap().getWidth();
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.getBitmap().getWidth();
   }

   public SquareBitmapDrawable(Resources resources, Bitmap bitmap) {
      super(resources, bitmap);
   }
}
