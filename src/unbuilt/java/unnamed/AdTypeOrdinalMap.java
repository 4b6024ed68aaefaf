/*
 * Maps dramerex.c51 ordinals to switch case numbers: ordinal 2 becomes 1, ordinal 1 becomes 2, and
 * every other ordinal stays 0.
 */
package unnamed;

public abstract class AdTypeOrdinalMap {

  public static final int[] $SwitchMap$dramerex$c51;

  static {
    int[] ordinals = new int[dramerex.c51.values().length];
    try {
      ordinals[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[1] = 2;
    } catch (NoSuchFieldError e2) {
    }
    $SwitchMap$dramerex$c51 = ordinals;
  }
}
