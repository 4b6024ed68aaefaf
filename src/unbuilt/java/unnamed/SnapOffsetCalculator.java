/*
 * Snap strategy with two modes, fixed by the constructor. Mode 0 works on a staggered grid's
 * visible items through a LayoutStateHolder and an OffsetCalculator. Mode 1 works on a pager's
 * visible pages through a LazyListLayoutState and a SnapFunction. calculateApproachOffset reduces
 * the incoming distance f2. calculateSnapOffset measures each visible item's distance from the
 * snap position, keeps the nearest on each side, and picks one of them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SnapOffsetCalculator implements SnapStrategy {
    public final byte switching_field;
    public final Target target;
    public final Object callback;

    public SnapOffsetCalculator(LayoutStateHolder layoutStateHolder, OffsetCalculator offsetCalculator) {
        this.switching_field = (byte) 0;
        this.target = layoutStateHolder;
        this.callback = offsetCalculator;
    }

    @Override
    public final float calculateApproachOffset(float f, float f2) {
        byte kind = this.switching_field;
        Target target = this.target;
        int i = 0;
        float fSignum = 0.0f;
        switch (kind) {
            case 0: {
                // Subtracts the average visible item size from |f2|, stops at zero and restores
                // f2's sign. For example, f2 = -500 with sizes 100, 150 and 200 gives an average
                // of 150 and returns -350, while f2 = 100 returns 0.
                float abs = Math.abs(f2);
                List items = ((LayoutStateHolder) target).layoutInfo().visibleItems;
                // With no visible items the average stays 0, so f2 is returned unchanged.
                if (!items.isEmpty()) {
                    // Average item size.
                    int count = items.size();
                    int size = ((Collection) items).size();
                    int totalSize = 0;
                    for (; i < size; i++) {
                        totalSize += ((LazyStaggeredGridMeasuredItem) items.get(i)).size;
                    }
                    // Integer division rounds down: sizes 100 and 105 average to 102.
                    i = totalSize / count;
                }
                float remaining = abs - i;
                float clamped = !(remaining < 0.0f) ? remaining : fSignum;
                return Math.signum(f2) * clamped;
            }
            default: {
                LazyListLayoutState lazyListLayoutState = (LazyListLayoutState) target;
                int spacing = lazyListLayoutState.pageSpacing();
                ObservableValue pageSizeState = lazyListLayoutState.pageSizeState;
                // One page step is the page size plus spacing; a zero step returns 0 at once.
                int pageStep = ((MeasuredItemLayout) pageSizeState.getValue()).pageSize + spacing;
                if (pageStep != 0) {
                    int currentPage = lazyListLayoutState.currentPage;
                    if (f < 0.0f) {
                        currentPage++;
                    }
                    // (int)(f2 / pageStep) truncates toward zero, and the target is clamped to
                    // 0..pageCount; negative f counts from the page after currentPage.
                    int targetPage = StringUtils2.clamp((int) (f2 / pageStep) + currentPage, 0, lazyListLayoutState.pageCount());
                    lazyListLayoutState.pageSpacing();
                    int pageSize = ((MeasuredItemLayout) pageSizeState.getValue()).pageSize;
                    long current = currentPage;
                    long previous = current - 1L;
                    long next = current + 1L;
                    // The target is then held within one page of currentPage and within
                    // 0..pageCount, and one step is subtracted. For example, step 320, currentPage
                    // 4, f = 1 and f2 = 1000 give target 7, held to 5, so |1 × 320| - 320 = 0.
                    int distance = Math.abs((StringUtils2.clamp(StringUtils2.clamp(targetPage, (int) (previous < 0L ? 0L : previous),
                            (int) (next > 2147483647L ? 2147483647L : next)), 0, lazyListLayoutState.pageCount()) - currentPage) * pageStep) - pageStep;
                    // Negative distances count as 0, and the result takes f's sign, not f2's.
                    if (distance >= 0) {
                        i = distance;
                    }
                    if (i == 0) {
                        fSignum = i;
                    } else {
                        fSignum = Math.signum(f) * i;
                    }
                }
                return fSignum;
            }
        }
    }

    @Override
    public final float calculateSnapOffset(float f) {
        Target target = this.target;
        Object obj = this.callback;
        switch (this.switching_field) {
            case 0: {
                LayoutStateHolder layoutStateHolder = (LayoutStateHolder) target;
                List positionedItems = layoutStateHolder.layoutInfo().visibleItems;
                OffsetCalculator offsetCalculator = (OffsetCalculator) obj;
                int size = ((Collection) positionedItems).size();
                float lowerBound = Float.NEGATIVE_INFINITY;
                float upperBound = Float.POSITIVE_INFINITY;
                // For each item not flagged nonSnappable, the distance is its offset minus the
                // snap position from offsetCalculator. lowerBound keeps the largest distance at or
                // below 0, and upperBound keeps the smallest at or above 0. For example, distances
                // -30, 50 and 120 give -30 and 50.
                for (int i = 0; i < size; i++) {
                    LazyStaggeredGridMeasuredItem lazyStaggeredGridMeasuredItem = (LazyStaggeredGridMeasuredItem) positionedItems.get(i);
                    if (lazyStaggeredGridMeasuredItem == null || !lazyStaggeredGridMeasuredItem.nonSnappable) {
                        int orientedSize = StaggeredLayoutUtils.getOrientedSize(layoutStateHolder.layoutInfo());
                        int beforePadding = -layoutStateHolder.layoutInfo().beforePadding;
                        int afterPadding = layoutStateHolder.layoutInfo().afterPadding;
                        int itemSize = lazyStaggeredGridMeasuredItem.size;
                        int itemOffset = lazyStaggeredGridMeasuredItem.offset;
                        int spacing = layoutStateHolder.layoutInfo().spacing;
                        float distance = (float) itemOffset - offsetCalculator.calculate(orientedSize, itemSize, beforePadding, afterPadding);
                        if (distance <= 0.0f && distance > lowerBound) {
                            lowerBound = distance;
                        }
                        if (distance >= 0.0f && distance < upperBound) {
                            upperBound = distance;
                        }
                    }
                }
                Density density = ((StateValues) layoutStateHolder.stateValues.getValue()).density;
                int direction;
                // Below 400 dp in pixels for the current density, the nearer side wins, and ties
                // go to upperBound. A positive f takes upperBound and a negative f takes
                // lowerBound. In the example above, a slow f returns -30 and a fast positive f
                // returns 50.
                if (Math.abs(f) < density.toPx(400.0f)) {
                    direction = 0;
                } else if (f > 0.0f) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                if (direction == 0) {
                    if (Math.abs(upperBound) <= Math.abs(lowerBound)) {
                        lowerBound = upperBound;
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                // A side with no candidate is still infinite here, so that case, including no
                // visible items, returns 0.
                return lowerBound != Float.POSITIVE_INFINITY && lowerBound != Float.NEGATIVE_INFINITY ? lowerBound : 0.0f;
            }
            default: {
                LazyListLayoutState lazyListLayoutState = (LazyListLayoutState) target;
                // Each visible page's currentPosition is measured against the layout info's snap
                // position, with the same lower and upper bound rule as mode 0.
                OffsetCalculator offsetCalculatorN = lazyListLayoutState.layoutInfo().snapPosition;
                List placeableRows = lazyListLayoutState.layoutInfo().visiblePages;
                int size2 = ((Collection) placeableRows).size();
                float lowerBound = Float.NEGATIVE_INFINITY;
                float upperBound = Float.POSITIVE_INFINITY;
                for (int i3 = 0; i3 < size2; i3++) {
                    PlaceableRow placeableRow = (PlaceableRow) placeableRows.get(i3);
                    int orientedSize = NotificationUiUtils2.getOrientedSize(lazyListLayoutState.layoutInfo());
                    int beforePadding = -lazyListLayoutState.layoutInfo().beforePadding;
                    int afterPadding = lazyListLayoutState.layoutInfo().afterPadding;
                    int pageSize = lazyListLayoutState.layoutInfo().pageSize;
                    int position = placeableRow.currentPosition;
                    lazyListLayoutState.pageCount();
                    float distance = (float) position - offsetCalculatorN.calculate(orientedSize, pageSize, beforePadding, afterPadding);
                    if (distance <= 0.0f && distance > lowerBound) {
                        lowerBound = distance;
                    }
                    if (distance >= 0.0f && distance < upperBound) {
                        upperBound = distance;
                    }
                }
                // A missing side falls back to the other. With one page at 220, both f2 and f3
                // become 220; with no pages, both stay infinite.
                float f2 = lowerBound != Float.NEGATIVE_INFINITY ? lowerBound : upperBound;
                float f3 = upperBound != Float.POSITIVE_INFINITY ? upperBound : f2;
                // When the state cannot scroll forward, f3 becomes 0, and f2 does too if isAtStart
                // holds for f. When it cannot scroll backward, f2 becomes 0, and f3 does too
                // unless isAtStart holds.
                if (!lazyListLayoutState.canScrollForward()) {
                    if (NotificationUiUtil.isAtStart(lazyListLayoutState, f)) {
                        f3 = 0.0f;
                        f2 = 0.0f;
                    } else {
                        f3 = 0.0f;
                    }
                }
                if (!lazyListLayoutState.canScrollBackward()) {
                    boolean atStart = NotificationUiUtil.isAtStart(lazyListLayoutState, f);
                    f2 = 0.0f;
                    if (!atStart) {
                        f3 = 0.0f;
                    }
                }
                Number number = f2;
                Number number2 = f3;
                float numberFloatValue = number.floatValue();
                float numberFloatValue2 = number2.floatValue();
                // The SnapFunction picks the final offset from f and both candidates. A value
                // other than f2, f3 or 0 only logs a warning and is still returned, unless it is
                // infinite, which returns 0.
                float numberFloatValue3 = ((Number) ((SnapFunction) obj).invoke(Float.valueOf(f), Float.valueOf(numberFloatValue), Float.valueOf(numberFloatValue2))).floatValue();
                if (numberFloatValue3 != numberFloatValue && numberFloatValue3 != numberFloatValue2 && numberFloatValue3 != 0.0f) {
                    Logger.warn("Final Snapping Offset Should Be one of " + numberFloatValue + ", " + numberFloatValue2 + " or 0.0");
                }
                return numberFloatValue3 != Float.POSITIVE_INFINITY && numberFloatValue3 != Float.NEGATIVE_INFINITY
                        ? numberFloatValue3 : 0.0f;
            }
        }
    }

    public SnapOffsetCalculator(LazyListLayoutState lazyListLayoutState, SnapFunction snapFunction, SnapParams snapParams) {
        this.switching_field = (byte) 1;
        this.target = lazyListLayoutState;
        this.callback = snapFunction;
    }
}
