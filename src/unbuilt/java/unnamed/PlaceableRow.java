/*
 * Lays out one row or column of measured items by writing an x,y pair per item into positions.
 * Items are stacked along the main axis from a start offset and aligned across it. shiftBy can
 * move the whole line along its main axis afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PlaceableRow {

    public final int index;

    public final List placeables;

    public final long constraints;

    public final Object key;

    public final LocalAppTheme verticalAlignment;

    public final CipherParams layoutDirection;

    public final boolean isVertical;

    public final int crossAxisSize;
    /**
     * Holds two ints per item: x at index 2i and y at 2i+1.
     */
    public final int[] positions;

    public int offset;

    /**
     * Integer.MIN_VALUE until arrangePlaceables runs, then the layout height when vertical and the
     * width otherwise.
     */
    public int mainAxisLayoutSize;

    /**
     * Moves only main-axis coordinates: odd slots when vertical, even slots otherwise. Horizontal
     * [0,5,30,0] shifted by 10 gives [10,5,40,0].
     */
    public final void shiftBy(int delta) {

        this.offset += delta;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean vertical = isVertical;
            if (vertical && i2 % 2 == 1 || !vertical && i2 % 2 == 0) {
                iArr[i2] = iArr[i2] + delta;
            }
        }
    }

    public final void arrangePlaceables(int offset, int layoutWidth, int layoutHeight) {
        // Stores the starting offset. The parameter then advances past each item, so this.offset
        // keeps the start.
        this.offset = offset;
        boolean vertical = isVertical;
        mainAxisLayoutSize = vertical ? layoutHeight : layoutWidth;
        List list = placeables;
        int size = ((Collection) list).size();
        for (int i10 = 0; i10 < size; i10++) {
            MeasuredItem placeable = (MeasuredItem) list.get(i10);
            int slot = i10 * 2;
            int[] iArr = this.positions;
            if (vertical) {
                float centerOffset = (layoutWidth - placeable.width) / 2.0f;
                float bias = 0.0f;
                if (this.layoutDirection != CipherParams.Ltr) {
                    bias = 0.0f * (-1.0f);
                }
                // The bias stays 0 here, so x is centerOffset rounded. A layout width of 100 and a
                // child of 40 give x 30.
                iArr[slot] = Math.round((bias + 1.0f) * centerOffset);
                iArr[slot + 1] = offset;

                offset += placeable.height;
            } else {
                iArr[slot] = offset;
                LocalAppTheme alignment = verticalAlignment;
                if (alignment == null) {
                    // The horizontal case needs a vertical alignment; without one, arranging
                    // throws.
                    throw CommonUtils.newException("null verticalAlignment");
                }
                iArr[slot + 1] = alignment.align(placeable.height, layoutHeight);

                offset += placeable.width;
            }
        }
    }

    public PlaceableRow(int index, int orientation, List placeables, long constraints, Object key, LocalAppTheme verticalAlignment, CipherParams layoutDirection) {

        this.index = index;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.isVertical = orientation == 1;

        int size = ((Collection) placeables).size();
        int max = 0;
        for (int i10 = 0; i10 < size; i10++) {
            MeasuredItem placeable = (MeasuredItem) placeables.get(i10);
            // Cross-axis size is the largest height for a horizontal line and the largest width
            // for a vertical one.
            max = Math.max(max, !this.isVertical ? placeable.height : placeable.width);
        }

        this.crossAxisSize = max;
        this.positions = new int[this.placeables.size() * 2];

        // Marks the line as not arranged yet.
        this.mainAxisLayoutSize = Integer.MIN_VALUE;
    }
}
