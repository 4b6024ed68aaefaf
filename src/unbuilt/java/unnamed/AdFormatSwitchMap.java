/*
 * Maps indices 3, 4, 2, 5 and 6 of an array sized to z11$d.values() to the numbers 1 through 5,
 * and every other index stays 0. Each store is wrapped so that a NoSuchFieldError leaves that
 * entry unset instead of stopping class initialization.
 */
package unnamed;

import dramerex.z11$d;

public abstract class AdFormatSwitchMap {
   public static final int[] $SwitchMap$dramerex$z11$d = new int[z11$d.values().length];

   static {
      try {
         $SwitchMap$dramerex$z11$d[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$dramerex$z11$d[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$dramerex$z11$d[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$dramerex$z11$d[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$dramerex$z11$d[6] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
