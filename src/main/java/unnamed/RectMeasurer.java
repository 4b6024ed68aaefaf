/*
 * Declares a single-method callback that maps a RectF to a float.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF data);
}
