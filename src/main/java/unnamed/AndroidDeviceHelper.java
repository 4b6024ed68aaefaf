/*
 * Thin static wrappers over platform calls: the minimum volume of audio stream type 3, and a
 * display cutout's bottom safe inset.
 */
package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;

public abstract class AndroidDeviceHelper {
   public static int getMinimumStreamVolume(final AudioManager manager) {
      return manager.getStreamMinVolume(3);
   }

   public static void readSafeInsetBottom(final DisplayCutout cutout) {
      cutout.getSafeInsetBottom();
   }
}
