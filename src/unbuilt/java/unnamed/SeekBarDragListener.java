/*
 * Nested-scroll connection that lets vertical scrolls and flings drive a bottom sheet's drag state
 * and reports fling velocities to onScroll. Offsets arrive as packed longs whose low 32 bits hold
 * the y float, and consumed amounts are returned the same way with x set to 0. Scroll handling
 * acts only for source 1, and pre-scroll acts only on upward (negative) movement.
 */
package unnamed;

public final class SeekBarDragListener implements ScrollConnection {

    public final ConfigRepository state;
    public final UnaryFunction $onScroll;

    public SeekBarDragListener(ConfigRepository configRepository, UnaryFunction function1) {
        this.state = configRepository;
        this.$onScroll = function1;
    }

    @Override
    public final Object onPreFling(long j, Continuation2 continuation) {
        long offset2;
        float dragOffset = VelocityValue.getY(j);
        ConfigRepository state = this.state;
        float offsetPx = state.sheetState.getOffset();
        float maxHeightPx = state.sheetState.getAnchors().getMaxPosition();
        // Consumes the whole upward fling and reports its velocity only while the sheet offset
        // exceeds the max anchor position; otherwise nothing is consumed.
        if (dragOffset < 0.0f && offsetPx > maxHeightPx) {
            Float f = new Float(dragOffset);
            this.$onScroll.invoke(f);
            offset2 = j;
        } else {
            offset2 = 0;
        }
        return new VelocityValue(offset2);
    }

    @Override
    public final long onPreScroll(int i, long j) {
        if (Float.intBitsToFloat((int) (j & 4294967295L)) < 0.0f && i == 1) {
            ConfigRepository configRepository = this.state;
            SheetDragState sheetContentState = configRepository.sheetState;
            float y = sheetContentState.computeOffset(Float.intBitsToFloat((int) (j & 4294967295L)));
            AnimationProgress offsetPx = sheetContentState.offsetHolder;
            // A NaN offset counts as 0, so the first move reports the whole new offset as
            // consumed.
            float oldOffset = Float.isNaN(offsetPx.getFloat()) ? 0.0f : offsetPx.getFloat();
            offsetPx.setFloat(y);
            float diff = y - oldOffset;
            return packFloat(diff);
        }
        return 0L;
    }

    // Packs f into the low 32 bits and 0f into the high 32 bits.
    public final long packFloat(float f) {
        // Example: packFloat(-5f) gives 0x00000000C0A00000, with the bits of -5f in the low half.
        long j = Float.floatToRawIntBits(0.0f);
        return Float.floatToRawIntBits(f) & 4294967295L | j << 32;
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        if (i != 1) {
            return 0;
        }
        ConfigRepository state = this.state;
        SheetDragState dragState = state.sheetState;
        float y = dragState.computeOffset(Float.intBitsToFloat((int) (j2 & 4294967295L)));
        AnimationProgress offsetPx2 = dragState.offsetHolder;
        float oldVal = Float.isNaN(offsetPx2.getFloat()) ? 0.0f : offsetPx2.getFloat();
        offsetPx2.setFloat(y);
        return packFloat(y - oldVal);
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation2 continuation) {
        float velocityY = VelocityValue.getY(j2);
        Float f = new Float(velocityY);
        this.$onScroll.invoke(f);
        return new VelocityValue(j2);
    }
}
