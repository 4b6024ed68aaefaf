/*
 * Compose modifier element that hands a density-to-offset lambda to an OffsetPxModifierNode,
 * always with rtlAware set. Equality uses the lambda's identity, so a new lambda instance yields
 * an unequal element. In that case update marks the node's coordinator dirty before storing the
 * new lambda.
 */
package unnamed

internal class OffsetPxModifierElement(
    val offset: (Density) -> IntOffset,
) : ModifierNodeElement<OffsetPxModifierNode>() {

    override fun create() = OffsetPxModifierNode().also {
        it.offset = offset
        it.rtlAware = true
    }

    override fun update(node: OffsetPxModifierNode) {
        // The reference comparison means even an identical-looking new lambda triggers the dirty
        // marking.
        if (node.offset !== offset || !node.rtlAware) {
            getNodeCoordinator(node).setMeasurementsDirty(countMeasurement = false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? OffsetPxModifierElement ?: return false
        return this.offset === that.offset
    }

    override fun hashCode(): Int {
        // Folds in the constant rtlAware flag; it stays consistent with equals because that flag
        // is always true.
        return offset.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String =
        "OffsetPxModifier(" +
                "offset=$offset, " +
                "rtlAware=true" +
                ")"
}
