/*
 * Lookup table from ordinals of z11$d to switch case numbers: ordinals 3, 4, 2, 5 and 6 get cases
 * 1 to 5 in that order, and every other ordinal keeps the array default of 0.
 */
package unnamed;

import dramerex.z11$d;

public abstract class AdsEventSwitchMap {
    // Maps enum ordinals to switch case indices
    public static final int[] $SwitchMap$dramerex$z11$d = new int[z11$d.values().length];

    static {
        try {
            $SwitchMap$dramerex$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dramerex$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
