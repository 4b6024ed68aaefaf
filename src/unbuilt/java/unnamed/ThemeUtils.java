/*
 * Static helpers that resolve colors and color state lists from a Context's theme attributes and
 * check that a required theme attribute is present. getDisabledThemeAttrColor builds on the other
 * two lookups: it prefers a stateful list's disabled color and otherwise fades the plain color by
 * the theme's disabled alpha. Scratch objects are shared: TEMP_ARRAY across all callers, and one
 * TypedValue per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class ThemeUtils {
    /**
     * Filled lazily per thread by getDisabledThemeAttrColor and reused on later calls from that
     * thread.
     */
    public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Single-slot attribute array rewritten before each lookup in getThemeAttrColor and
     * getThemeAttrColorStateList.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(TextView view, Context context) {
        TypedArray a = context.obtainStyledAttributes(StyleableAttrs.APP_COMPAT_THEME);
        try {
            // Only logs an error when the attribute at index 117 is missing; it does not throw.
            if (!a.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(int i, Context context) {
        ColorStateList csl = getThemeAttrColorStateList(i, context);
        // A non-stateful list has one color for every state, so it falls through to the alpha
        // calculation.
        if (csl != null && csl.isStateful()) {
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        }
        ThreadLocal tlTypedValue = TL_TYPED_VALUE;
        TypedValue typedValue = (TypedValue) tlTypedValue.get();
        if (typedValue == null) {
            TypedValue typedValue2 = new TypedValue();
            typedValue = typedValue2;
            tlTypedValue.set(typedValue2);
        }
        // android.R.attr.disabledAlpha
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int baseColor = getThemeAttrColor(i, context);
        // Example: an opaque base color (alpha 255) with disabledAlpha 0.5 gives round(127.5) =
        // 128 as the new alpha.
        return ColorMath.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
    }

    public static int getThemeAttrColor(int attr, Context context) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, iArr);
        try {
            // Returns 0 when the attribute does not resolve to a color.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(int attr, Context context) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, iArr);
        try {
            if (a.hasValue(0)) {
                int l = a.getResourceId(0, 0);
                // A resource id is loaded first through ResourceCompatHelper; with no id, or a
                // null result, getColorStateList on the array is the fallback, which may itself
                // return null.
                if (l != 0) {
                    ColorStateList colorStateListForResId = ResourceCompatHelper.loadColorStateList(l, context);
                    if (colorStateListForResId != null) {
                        return colorStateListForResId;
                    }
                }
            }
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }
}
