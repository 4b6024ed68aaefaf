/*
 * Abstract base for measuring and moving a layout manager's children along one axis. Subclasses
 * report decorated child bounds and margins, padding-adjusted start and end, and total space along
 * the axis and across it, and they shift all children by an amount. The static factory chooses the
 * OrientationHelperImpl mode from the orientation value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public final androidx.recyclerview.widget.i layoutManager;
    public int lastStart = Integer.MIN_VALUE;
    public final Rect tmpRect = new Rect();

    public OrientationHelper(androidx.recyclerview.widget.i layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.i layoutManager,
                                                            int orientation) {
        // Orientation 0 and 1 each give an OrientationHelperImpl built with that value; any other
        // value is passed to invalidArgument, and null is returned only if that call comes back.
        if (orientation != 0) {
            if (orientation == 1) {
                return new OrientationHelperImpl(layoutManager, 1);
            } else {
                CoroutineErrors.invalidArgument("invalid orientation");
                return null;
            }
        } else {
            return new OrientationHelperImpl(layoutManager, 0);
        }
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract int getEndPadding();

    public abstract int getTotalSpaceInOther();

    public abstract int getStartPadding();

    public abstract int getDecoratedMarginStart(View view);

    public abstract int getDecoratedMarginEnd(View view);

    public abstract void offsetChildren(int amount);
}
