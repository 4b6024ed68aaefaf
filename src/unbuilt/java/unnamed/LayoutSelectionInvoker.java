/*
 * Function object whose behavior is fixed by kind: 0 wraps the shared state in a new ActionState
 * with code 7, 1 calls the state's getHead and returns ab7.a, and every other kind computes a
 * rectangle around the current selection and maps it into the coordinate system passed as input.
 * The rectangle uses the state's measurer to find the lines of both selection ends. It uses the
 * sink's constraints to turn handle offsets and line tops into packed float pairs, and the sink
 * host's density for padding.
 */
package unnamed;

public final class LayoutSelectionInvoker implements hw2 {
    /**
     * Shared selection state that supplies the sink, measurer, packed range and handle offsets
     * read on each bounds call.
     */
    public final PageScopeHolder state;
    /**
     * Branch selector for invoke; any value other than 0 and 1 takes the bounds branch.
     */
    public final int kind;

    public LayoutSelectionInvoker(PageScopeHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                return new ActionState(7, state);
            }
            case 1: {
                state.getHead();
                return ab7.a;
            }
            default: {
                // The caller must pass a br3 here; any other type throws ClassCastException.
                br3 target = (br3) input;
                // Bounds spanning both handles, from the top of the upper line to 25 density units below the lower handle
                SelectionBounds bounds;
                PageEventSink item;
                PageEventSink sink = this.state.sink;
                if (sink != null) {
                    // A disposed sink counts as absent, so the bounds fall back to
                    // SelectionBounds.EMPTY.
                    if (sink.disposed) {
                        sink = null;
                    }
                    if (sink != null) {
                        gz4 measurer = this.state.measurer;
                        // Packed selection range: the high 32 bits hold the start offset and the
                        // low 32 bits the end offset, e.g. 0x0000000500000009 gives start 5 and
                        // end 9.
                        long range = this.state.getRange().packed;
                        int defaultLines = TextDefaults.DEFAULT_LINES;
                        int startLine = measurer.getLineForOffset((int) (range >> 32));
                        int endLine = this.state.measurer.getLineForOffset((int) (this.state.getRange().packed & 4294967295L));
                        long endPosition = 0L;
                        long startPosition;
                        br3 coordinates;
                        item = this.state.sink;
                        if (item != null && (coordinates = item.getConstraints()) != null) {
                            // toNumeric yields a packed float pair with x in the high 32 bits and
                            // y in the low 32 bits; without constraints the position stays 0L,
                            // read later as (0.0, 0.0).
                            startPosition = coordinates.toNumeric(this.state.getOffset(true));
                        } else {
                            startPosition = 0L;
                        }
                        item = this.state.sink;
                        if (item != null) {
                            br3 endCoordinates = item.getConstraints();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.toNumeric(this.state.getOffset(false));
                            }
                        }
                        float endTop = 0.0F;
                        float startTop;
                        item = this.state.sink;
                        if (item != null && (coordinates = item.getConstraints()) != null) {
                            TextLayoutHolder tx = sink.getLayoutHolder();
                            // Top of the start line in layout coordinates, or 0 when the sink has
                            // no layout holder.
                            float lineTop = tx != null ? tx.layout.getLineBounds(startLine).top : 0.0F;
                            // Packs x = 0 and y = lineTop, converts that point, and keeps only the
                            // converted y as the top.
                            long pair = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(lineTop) & 4294967295L;
                            startTop = Float.intBitsToFloat((int) (coordinates.toNumeric(pair) & 4294967295L));
                        } else {
                            startTop = 0.0F;
                        }
                        item = this.state.sink;
                        if (item != null) {
                            br3 endCoordinates = item.getConstraints();
                            if (endCoordinates != null) {
                                TextLayoutHolder holder = sink.getLayoutHolder();
                                float lineTop = holder != null ? holder.layout.getLineBounds(endLine).top : 0.0F;
                                long pair = (long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 4294967295L;
                                endTop = Float.intBitsToFloat((int) (endCoordinates.toNumeric(pair) & 4294967295L));
                            }
                        }
                        float startX = Float.intBitsToFloat((int) (startPosition >> 32));
                        float endX = Float.intBitsToFloat((int) (endPosition >> 32));
                        // The horizontal extent spans both handles in either order, e.g. start x
                        // 40 and end x 10 give left 10 and right 40.
                        float left = Math.min(startX, endX);
                        float right = Math.max(startX, endX);
                        // Top is the higher of the two line tops, bottom the lower of the two
                        // handle y values.
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)),
                                Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        // Padding scales with density, e.g. scale 2.5 adds 62.5 below the lower
                        // handle.
                        bottom += ((Density2) sink.host.density).getScale() * 25.0F;
                        bounds = new SelectionBounds(left, top, right, bottom);
                    } else {
                        bounds = SelectionBounds.EMPTY;
                    }
                } else {
                    bounds = SelectionBounds.EMPTY;
                }

                // Transform bounds through the sink's coordinates
                item = this.state.sink;
                br3 constraints;
                // Returns null when the sink or its constraints are missing, even if bounds were
                // prepared above.
                if (item != null && (constraints = item.getConstraints()) != null) {
                    return bo1.transformBounds(bounds, constraints, target);
                }

                return null;
            }
        }
    }

}
