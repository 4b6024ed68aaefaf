/*
 * Maps z11$d indices to case numbers: slots 3, 4, 2, 5 and 6 get 1 through 5 in that order, and
 * every other slot keeps Java's default 0. The array length comes from values(), so it matches the
 * enum's constant count.
 */
package unnamed;

import dramerex.z11$d;

public abstract class EnumSwitchMap {
    public static final int[] switchMap = new int[z11$d.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
