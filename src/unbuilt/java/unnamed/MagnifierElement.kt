/*
 * Describes a magnifier modifier whose settings are fixed, apart from the source-center callback,
 * the size callback and the factory. update snapshots the node's previous settings and writes the
 * fixed values. If a magnifier already exists and a setting changed that cannot be applied in
 * place, it recreates the magnifier. It then always calls updateMagnifier.
 */
package unnamed

class MagnifierElement(
    @JvmField val sourceCenter: OneArgFunction,
    @JvmField val onSizeChanged: OneArgFunction,
    @JvmField val magnifierFactory: MagnifierFactory,
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        return MagnifierNode(sourceCenter, onSizeChanged, magnifierFactory)
    }

    override fun update(node: ModifierNode) {
        val magnifierNode = node as MagnifierNode
        // The previous values are captured before any field is overwritten, because the recreate
        // check below compares against them.
        val previousZoom = magnifierNode.zoom
        val previousSize = magnifierNode.size
        val previousCornerRadius = magnifierNode.cornerRadius
        val previousUseTextDefault = magnifierNode.useTextDefault
        val previousElevation = magnifierNode.elevation
        val previousClippingEnabled = magnifierNode.clippingEnabled
        val previousFactory = magnifierNode.magnifierFactory
        val previousView = magnifierNode.view
        val previousDensity = magnifierNode.density
        magnifierNode.sourceCenter = sourceCenter
        magnifierNode.zoom = Float.NaN
        magnifierNode.useTextDefault = true
        magnifierNode.size = 9205357640488583168L
        magnifierNode.cornerRadius = Float.NaN
        magnifierNode.elevation = Float.NaN
        magnifierNode.clippingEnabled = true
        magnifierNode.onSizeChanged = onSizeChanged
        val magnifierFactory = this.magnifierFactory
        magnifierNode.magnifierFactory = magnifierFactory
        val view = NodeViews.requireView(magnifierNode)
        val density = CommonUtils.requireLayoutNode(magnifierNode).density
        // With the new zoom NaN, the zoom term reduces to: the previous zoom is not NaN and the
        // factory cannot update zoom in place. For example, a previous zoom of 2 with
        // canUpdateZoom false forces a recreate. A change of factory, view or density also forces
        // one.
        if (magnifierNode.magnifier != null) {
            // Recreate the magnifier when a setting changed that cannot be applied in place
            if ((!Float.NaN.isNaN() || !previousZoom.isNaN()) && Float.NaN != previousZoom &&
                !magnifierFactory.canUpdateZoom() ||
                9205357640488583168L != previousSize ||
                !DpValues.equalsDp(Float.NaN, previousCornerRadius) ||
                !DpValues.equalsDp(Float.NaN, previousElevation) ||
                true != previousUseTextDefault ||
                true != previousClippingEnabled ||
                magnifierFactory != previousFactory ||
                view != previousView ||
                !Intrinsics.areEqual(density, previousDensity)
            ) {
                magnifierNode.recreateMagnifier()
            }
        }
        magnifierNode.updateMagnifier()
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by identity only, so each new element instance is treated as different from
        // the one before.
        return this === other
    }

    override fun hashCode(): Int {
        // Only the hashes of sourceCenter, onSizeChanged and magnifierFactory vary here; every
        // other input is a constant.
        val combined = BooleanHashing.combine(
            FloatHashing.combine(
                Float.NaN,
                FloatHashing.combine(
                    Float.NaN,
                    LongHashing.combine(
                        BooleanHashing.combine(
                            FloatHashing.combine(Float.NaN, sourceCenter.hashCode() * 961, 31),
                            31,
                            true,
                        ),
                        31,
                        9205357640488583168L,
                    ),
                    31,
                ),
                31,
            ),
            31,
            true,
        )
        val withSizeChanged = (onSizeChanged.hashCode() + combined) * 31
        return magnifierFactory.hashCode() + withSizeChanged
    }
}
