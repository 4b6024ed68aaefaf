/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 wraps the owner in a new
 * DrawResult, and kind 1 releases the owner. Any other kind builds a rectangle around the owner's
 * two selection handles and the tops of their text lines. That rectangle is then mapped into the
 * coordinates of the argument. The result is null when the owner's layout node has no coordinates.
 */
package unnamed;

public final class MultiStepLambda implements DispatcherProvider {
    public final byte kind;
    public final FooterContent owner;

    public MultiStepLambda(FooterContent owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                return new DrawResult(owner, (byte) 6);
            }
            case 1: {
                owner.release();
                return Unit.INSTANCE;
            }
            default: {
                MeasureOwner measureOwner = (MeasureOwner) o;
                long l;
                long l2 = 0L;
                float f = 0.0f;
                float f4;
                // The rectangle stays EMPTY when there is no layout node or it is detached.
                RectBounds rectBounds = RectBounds.EMPTY;
                LayoutNode layoutNode = owner.layoutNode;
                RectBounds rectBounds2 = rectBounds;
                if (layoutNode != null) {
                    // A detached node is handled exactly like a missing one.
                    if (layoutNode.detached) {
                        layoutNode = null;
                    }
                    if (layoutNode != null) {
                        TextLayout textLayout = owner.textLayout;
                        long selection = owner.currentValue().selection;
                        int defaultRange = TimeValue.defaultRange;
                        // selection packs one offset in the upper 32 bits and the other in the
                        // lower 32, so 0x0000000300000007 yields 3 and 7 before mapping.
                        int f2 = textLayout.mapOffset((int) (selection >> 32));
                        int f3 = owner.textLayout.mapOffset((int) (owner.currentValue().selection & 4294967295L));
                        LayoutNode node1 = owner.layoutNode;
                        MeasureOwner measureOwner2;
                        if (node1 != null && (measureOwner2 = node1.coordinates()) != null) {
                            // Transformed positions are packed as the float bits of x in the upper
                            // half and y in the lower half; 0 is used when there are no
                            // coordinates.
                            l = measureOwner2.transformPosition(owner.handlePosition(true));
                        } else {
                            l = 0L;
                        }
                        LayoutNode node2 = owner.layoutNode;
                        if (node2 != null) {
                            MeasureOwner measureOwner3 = node2.coordinates();
                            if (measureOwner3 != null) {
                                l2 = measureOwner3.transformPosition(owner.handlePosition(false));
                            }
                        }
                        LayoutNode node3 = owner.layoutNode;
                        MeasureOwner measureOwner4;
                        if (node3 != null && (measureOwner4 = node3.coordinates()) != null) {
                            TextStyleData d = layoutNode.layoutResult();
                            float b = d != null ? d.layout.boundsAt(f2).top : 0.0f;
                            // The point (0, line top) is transformed, and only its y half, from
                            // the lower 32 bits, is kept as this line's top.
                            f4 = Float.intBitsToFloat((int) (measureOwner4.transformPosition(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(b) & 4294967295L)) & 4294967295L));
                        } else {
                            f4 = 0.0f;
                        }
                        LayoutNode node4 = owner.layoutNode;
                        if (node4 != null) {
                            MeasureOwner measureOwner5 = node4.coordinates();
                            if (measureOwner5 != null) {
                                TextStyleData d2 = layoutNode.layoutResult();
                                float b2 = d2 != null ? d2.layout.boundsAt(f3).top : 0.0f;
                                f = Float.intBitsToFloat((int) (measureOwner5.transformPosition(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(b2) & 4294967295L)) & 4294967295L));
                            }
                        }
                        float intBitsToFloat = Float.intBitsToFloat((int) (l >> 32));
                        // The left and right edges are the smaller and larger x of the two
                        // handles.
                        float min = Math.min(intBitsToFloat, Float.intBitsToFloat((int) (l2 >> 32)));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (l >> 32));
                        float max = Math.max(intBitsToFloat2, Float.intBitsToFloat((int) (l2 >> 32)));
                        float f5 = Math.min(f4, f);
                        float intBitsToFloat3 = Float.intBitsToFloat((int) (l & 4294967295L));
                        // The bottom is the lower handle plus 25 density units, for example 50
                        // pixels at density 2.
                        float max2 = Math.max(intBitsToFloat3, Float.intBitsToFloat((int) (l2 & 4294967295L))) + (((MeasureScope) layoutNode.host.density).getDensity() * 25.0f);
                        rectBounds2 = new RectBounds(min, f5, max, max2);
                    }
                }
                LayoutNode node5 = owner.layoutNode;
                if (node5 != null) {
                    MeasureOwner measureOwner6 = node5.coordinates();
                    if (measureOwner6 != null) {
                        // The rectangle is converted from the node's coordinates into those of the
                        // MeasureOwner passed in.
                        return CoroutineChecks.transformBounds(rectBounds2, measureOwner6, measureOwner);
                    }
                }
                return null;
            }
        }
    }
}
