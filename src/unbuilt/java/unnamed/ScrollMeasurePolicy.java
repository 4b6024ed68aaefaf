/*
 * Layout measure policy that reports a child's measured size, optionally animated through
 * transition, and remembers the last size it used in lastOffset.
 */
package unnamed;

public final class ScrollMeasurePolicy extends MeasurePolicyBase {
    public SizeAnimator transition;
    public ValueSetter2 snapshotState;
    public ScrollHelper scopeHelper;
    public long lastOffset;

    @Override
    public final void reset() {
        // Restores the fixed sentinel in lastOffset, discarding the remembered size.
        lastOffset = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable constraints, long offset) {
        long sizeValue;
        int w;
        int h;
        IntPair dims = constraints.measure(offset);
        if (scope.isLookingAhead()) {
            // The size is packed with high in the upper 32 bits and low in the lower 32; lookahead
            // passes leave lastOffset untouched.
            sizeValue = (((long)dims.high) << 32) | (((long)dims.low) & 0xffffffffL);
        } else if (transition == null) {
            sizeValue = (((long)dims.high) << 32) | (((long)dims.low) & 0xffffffffL);
            lastOffset = sizeValue;
        } else {
            long base = (((long)dims.high) << 32) | (((long)dims.low) & 0xffffffffL);
            // Both OffsetLambda instances receive this policy and the unanimated size, and the
            // animated value replaces both the reported size and lastOffset.
            AnimatedState animated = transition.animate(new OffsetLambda(this, base, 0), new OffsetLambda(this, base, 1));
            // Throws NullPointerException when scopeHelper is unset on an animated pass.
            scopeHelper.getClass();
            sizeValue = ((PackedSize) animated.getValue()).packedValue;
            lastOffset = ((PackedSize) animated.getValue()).packedValue;
        }
        // Example: high 200 and low 100 pack to 858993459300, which unpacks to w 200 and h 100.
        w = (int)(sizeValue >> 32);
        h = (int)(sizeValue & 0xffffffffL);
        PlacementBlock block = new PlacementBlock(0, sizeValue, this, dims);
        return scope.layout(w, h, EmptyMapHolder.EMPTY, block);
    }

}
