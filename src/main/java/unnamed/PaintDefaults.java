/*
 * Holds one shared Paint with anti-aliasing and bitmap filtering turned on.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {
    public static final Paint antiAliasedPaint = new Paint(
        Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
    );
}
