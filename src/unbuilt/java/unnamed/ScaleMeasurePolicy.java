/*
 * Measures the wrapped content and, when the node is attached and a local flag enables
 * enforcement, enlarges the reported layout to at least a minimum size. The measured item is
 * handed to the placement block.
 */
package unnamed;

public final class ScaleMeasurePolicy extends ModifierNodeBase implements ModifierMeasure, LocalReaderNode {
    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, MeasurableItem measurable, long constraints) {
        final boolean enforce = isAttached && (Boolean) ComposeLambdas.readFlag(this, MeasureFlags.enforcementLocal);
        final long minSize = MeasureFlags.minimumSize;
        final PlacedItem placeable = measurable.measure(constraints);
        final int width = placeable.width;
        // Width and height are raised independently; for example, a measured 30 px against a 48 px
        // minimum yields 48, while 60 stays 60.
        final int maxWidth = enforce ? Math.max(width, measureScope.roundToPx(DpSizes.width(minSize))) : width;
        final int height = placeable.height;
        final int maxHeight = enforce ? Math.max(height, measureScope.roundToPx(DpSizes.height(minSize))) : height;
        final PlacementBlock placement = new PlacementBlock(maxWidth, placeable, maxHeight, 2);
        return measureScope.layout(maxWidth, maxHeight, EmptyMaps.INSTANCE, placement);
    }
}
