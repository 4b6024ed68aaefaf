/*
 * Layout node that measures its single child and passes the child's size and constraints to
 * calculateAnchors, which returns new anchors and a target. Those are written into the shared
 * SheetHolder state. When the anchors change, it tries the holder's mutex. If it gets the lock, it
 * moves the offset to the target's position and sets the current and target values at once; if
 * not, it leaves the target pending. The child is always laid out at its own measured size.
 */
package unnamed;

public final class ChangeSizeModifier extends BaseDisplayNode implements LayoutMeasurePolicy {

    public SheetHolder state;

    public SuspendFunction2 calculateAnchors;

    public DragMode mode;
    public boolean isAnimating;

    /**
     * Clearing the flag makes the next measure recompute the anchors, even on a lookahead pass.
     */
    @Override
    public final void resetState() {
        isAnimating = false;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableNode measurable, long constraints) {

        MeasuredItem placeable = measurable.measure(constraints);
        if (!scope.isLookahead() || !isAnimating) {

            // Packs width into the high 32 bits and height into the low 32. The mask keeps a
            // negative height from sign-extending over the width: width 100, height 50 gives (100
            // << 32) | 50.
            long packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
            AnchorResult result = (AnchorResult) calculateAnchors.invoke(new PackedSize(packedSize), new DpValue(constraints));

            AnchorMap newAnchors = (AnchorMap) result.first;
            Object target = result.second;

            SheetHolder sheetHolder = state;
            AnchorMap currentAnchors = sheetHolder.getAnchors();
            MutableStateHolder pendingTarget = (MutableStateHolder) sheetHolder.pendingTargetState;

            // Anchors, offset and values are rewritten only when the anchor map really differs, so
            // a remeasure with the same result changes nothing in the holder.
            if (!StringUtils2.areEqual(currentAnchors, newAnchors)) {
                ((MutableStateHolder) sheetHolder.anchorsState).setValue(newAnchors);
                MutexOwner mutexOwner = (MutexOwner) sheetHolder.mutexOwner;
                Mutex2 lockMutex = mutexOwner.mutex;
                Mutex2 unlockMutex = mutexOwner.mutex;
                // tryLock does not wait. If another holder of the mutex is busy, this pass skips
                // the direct update and falls through to the pending path.
                boolean tryLock = lockMutex.tryLock();
                if (tryLock) {
                    try {
                        DragOffset offset = (DragOffset) sheetHolder.offset;
                        float position = sheetHolder.getAnchors().positionOf(target);
                        // A NaN position means the new anchors have no entry for the target. In
                        // that case the offset is left alone and the pending target is kept.
                        if (!Float.isNaN(position)) {
                            DragOffset.setOffset(offset, position);
                            pendingTarget.setValue(null);
                        }
                        ((MutableStateHolder) sheetHolder.currentValueState).setValue(target);
                        ((MutableStateHolder) sheetHolder.targetValueState).setValue(target);
                    } finally {
                        // The unlock is in finally, so the mutex is released even when an update
                        // throws.
                        unlockMutex.unlock(null);
                    }
                }
                if (!tryLock) {
                    // The state is busy; remember the target until it can be applied
                    pendingTarget.setValue(target);
                }
            }

            // Marks the anchors as computed, so a following lookahead pass skips the recomputation
            // until resetState clears the flag.
            isAnimating = true;
        }

        boolean z;
        if (!scope.isLookahead() && !isAnimating) {
            z = false;
        } else {
            z = true;
        }
        isAnimating = z;

        int width = placeable.width;
        int height = placeable.height;

        StateLambda placeBlock = new StateLambda(scope, this, placeable, (byte) 11);
        // Reports the child's own width and height with no alignment lines. StateLambda places the
        // child in the block.
        return scope.layout(width, height, EmptyMap.INSTANCE, placeBlock);
    }
}
