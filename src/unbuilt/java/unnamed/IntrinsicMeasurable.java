/*
 * Layout policy contract over a list of measurable lists, whose default methods derive intrinsic
 * sizes from measure. Each default wraps every Measurable in an IntrinsicMeasurableWrapper tagged
 * Min or Max and Width or Height, keeping the same nesting. It then calls measure once with an
 * IntrinsicScopeAdapter that carries the caller's layout direction. Width queries read getWidth
 * from the result and height queries read getHeight, so implementing measure covers all four
 * intrinsic queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurable {

    /**
     * The default methods call this with a list of lists of wrapped measurables that matches the
     * nesting of their own input; for example, [[a,b],[c]] arrives as [[wa,wb],[wc]].
     */
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    default int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        // The outer list is presized to the group count. Each group gets its own wrapper list of
        // the same length, so an empty group stays an empty inner list.
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int measurablesCount = measurables.size();
        for (int i = 0; i < measurablesCount; i++) {
            final List measurable = (List) measurables.get(i);
            ArrayList measurables2 = new ArrayList(measurable.size());
            int measurablesCount2 = measurable.size();
            for (int i2 = 0; i2 < measurablesCount2; i2++) {
                final Measurable measurable2 = (Measurable) measurable.get(i2);
                measurables2.add(new IntrinsicMeasurableWrapper(measurable2, RangeBound.Min, IntrinsicDimension.Width, 0));
            }
            intrinsicMeasurables.add(measurables2);
        }
        // Only the height argument varies here; the other three arguments are fixed at 0 and the
        // mask at 7.
        long constraints = Dp.constraints(0, 0, 0, height, 7);
        // measure runs once for all groups, and the width of its result is returned as the min
        // intrinsic width.
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }
    /**
     * Same as minIntrinsicWidth, except that every wrapper is tagged Max.
     */
    default int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicScope, List measurables, int height) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int measurablesCount = measurables.size();
        for (int i = 0; i < measurablesCount; i++) {
            final List measurable = (List) measurables.get(i);
            ArrayList measurables2 = new ArrayList(measurable.size());
            int measurablesCount2 = measurable.size();
            for (int i2 = 0; i2 < measurablesCount2; i2++) {
                final Measurable measurable2 = (Measurable) measurable.get(i2);
                measurables2.add(new IntrinsicMeasurableWrapper(measurable2, RangeBound.Max, IntrinsicDimension.Width, 0));
            }
            intrinsicMeasurables.add(measurables2);
        }
        long constraints = Dp.constraints(0, 0, 0, height, 7);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }

    /**
     * Mirrors the width queries with the axes swapped: the given width goes into the constraints
     * and the result's height is returned.
     */
    default int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicScope, List measurables, int width) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int measurablesCount = measurables.size();
        for (int i = 0; i < measurablesCount; i++) {
            final List measurable = (List) measurables.get(i);
            ArrayList measurables2 = new ArrayList(measurable.size());
            int measurablesCount2 = measurable.size();
            for (int i2 = 0; i2 < measurablesCount2; i2++) {
                final Measurable measurable2 = (Measurable) measurable.get(i2);
                measurables2.add(new IntrinsicMeasurableWrapper(measurable2, RangeBound.Min, IntrinsicDimension.Height, 0));
            }
            intrinsicMeasurables.add(measurables2);
        }
        // Only the width argument varies here, and the mask is 13 instead of the 7 used by the
        // width queries.
        long constraints = Dp.constraints(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicMeasurables, constraints).getHeight();
    }
    /**
     * Same as minIntrinsicHeight, except that every wrapper is tagged Max.
     */
    default int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicScope, List measurables, int width) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int measurablesCount = measurables.size();
        for (int i = 0; i < measurablesCount; i++) {
            final List measurable = (List) measurables.get(i);
            ArrayList measurables2 = new ArrayList(measurable.size());
            int measurablesCount2 = measurable.size();
            for (int i2 = 0; i2 < measurablesCount2; i2++) {
                final Measurable measurable2 = (Measurable) measurable.get(i2);
                measurables2.add(new IntrinsicMeasurableWrapper(measurable2, RangeBound.Max, IntrinsicDimension.Height, 0));
            }
            intrinsicMeasurables.add(measurables2);
        }
        long constraints = Dp.constraints(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicMeasurables, constraints).getHeight();
    }
}
