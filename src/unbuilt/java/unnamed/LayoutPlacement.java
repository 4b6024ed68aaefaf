/*
 * Packages one of three child-placement routines as a Function1 that is run against a
 * PlacementScope. Each constructor records a mode and stores its arguments in the shared first,
 * second, third, x and y fields, whose meaning depends on that mode. invoke casts the fields back
 * according to the mode and always returns Unit.INSTANCE.
 */
package unnamed;

public final class LayoutPlacement implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, fixed by whichever constructor ran.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final int x;
    public final Object third;
    public final int y;

    // Mode 2: places one placeable at the offset the scope's placer computes from the free space
    public LayoutPlacement(LayoutScope layoutScope, int containerWidth, Placeable placeable, int containerHeight, LayoutContext layoutContext) {
        this.mode = 2;
        this.first = layoutScope;
        this.x = containerWidth;
        this.second = placeable;
        this.y = containerHeight;
        this.third = layoutContext;
    }

    // Mode 1: places two placeables, the second one at the held horizontal position
    public LayoutPlacement(Placeable firstPlaceable, SizeHolder sizeHolder, int firstY, Placeable secondPlaceable, int secondY) {
        this.mode = 1;
        this.first = firstPlaceable;
        this.second = sizeHolder;
        this.x = firstY;
        this.third = secondPlaceable;
        this.y = secondY;
    }

    // Mode 0: places each placeable at its given position, aligned on the cross axis
    public LayoutPlacement(Placeable[] placeables, MeasureTable measureTable, int crossAxisSize, int alignmentArg, int[] positions) {
        this.mode = 0;
        this.first = placeables;
        this.second = measureTable;
        this.x = crossAxisSize;
        this.y = alignmentArg;
        this.third = positions;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.mode) {
            // Mode 1 lands here, as would any mode value other than 0 and 2. The first placeable
            // is passed with 0 and the stored x, and then the second placeable with
            // sizeHolder.size and the stored y.
            default: {
                Placeable node = (Placeable) this.first;
                SizeHolder sizeHolder = (SizeHolder) this.second;
                Placeable child = (Placeable) this.third;
                PlacementScope placementScope = (PlacementScope) scope;
                int childY = this.y;
                int nodeY = this.x;
                Unit result = Unit.INSTANCE;
                // getClass fails fast with NullPointerException when no scope is supplied.
                placementScope.getClass();
                PlacementScope.h(placementScope, node, 0, nodeY);
                PlacementScope.j(placementScope, child, sizeHolder.size, childY);
                return result;
            }
            case 2: {
                LayoutScope layoutScope = (LayoutScope) this.first;
                Placeable placeable = (Placeable) this.second;
                LayoutContext layoutContext = (LayoutContext) this.third;
                PlacementScope placementScope = (PlacementScope) scope;
                int containerHeight = this.y;
                int containerWidth = this.x;
                Unit result = Unit.INSTANCE;
                Function2 placer = layoutScope.placer;
                // Free space packed as width in the high and height in the low 32 bits
                long offsetTarget = (long) (containerWidth - placeable.width) << 32 | (containerHeight - placeable.height) & 0xffffffffL;
                // The scope's placer receives the packed free space and the layout direction, and
                // the value of the offset it returns is passed to the scope together with the
                // placeable.
                PlacementScope.i(placementScope, placeable, ((PackedOffset) placer.invoke(new PackedSize(offsetTarget), layoutContext.getLayoutDirection())).value);
                return result;
            }
            case 0: {
                Placeable[] placeables = (Placeable[]) this.first;
                MeasureTable measureTable = (MeasureTable) this.second;
                int[] positions = (int[]) this.third;
                PlacementScope placementScope = (PlacementScope) scope;
                int crossAxisSize = this.x;
                int alignmentArg = this.y;
                Unit result = Unit.INSTANCE;
                int length = placeables.length;
                int index = 0;
                int positionIndex = 0;
                // positions is read in step with placeables, so it needs at least as many entries
                // as there are placeables; otherwise the read throws
                // ArrayIndexOutOfBoundsException.
                while (index < length) {
                    Placeable placeable = placeables[index];
                    index++;
                    int nextPositionIndex = positionIndex + 1;
                    placeable.getClass();
                    // Parent data may carry its own cross-axis alignment
                    Object data = placeable.getParentData();
                    MeasureCache info = data instanceof MeasureCache ? (MeasureCache) data : null;
                    NotificationUtils2 alignmentLine = info != null ? info.policy : null;
                    
                    int rawOffset;
                    if (alignmentLine != null) {
                        // The policy from the parent data resolves the offset using a fixed
                        // left-to-right direction and the stored alignment argument.
                        rawOffset = alignmentLine.resolveLayout(crossAxisSize, placeable.height, LayoutDirection.Ltr, placeable, alignmentArg);
                    } else {
                        // Without such a policy, the table's measurer derives the offset from the
                        // child's height and the cross-axis size.
                        rawOffset = measureTable.measurer.measure(placeable.height, crossAxisSize);
                    }
                    
                    PlacementScope.h(placementScope, placeable, positions[positionIndex], rawOffset);
                    positionIndex = nextPositionIndex;
                }
                return result;
            }
        }
    }
}
