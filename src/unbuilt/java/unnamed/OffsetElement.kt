/*
 * Modifier element that offsets content by a fixed x and y, with RTL awareness always on. update
 * invalidates measurement when FloatCompare.b rejects either offset pair or the node is not
 * RTL-aware, then copies the values in. Equality uses only the two offsets.
 */
package unnamed

private class OffsetElement(
    val offsetX: Float,
    val offsetY: Float,
) : ModifierNodeElement<OffsetNode>() {
    override fun create() = OffsetNode().apply {
        x = offsetX
        y = offsetY
        rtlAware = true
    }

    override fun update(node: OffsetNode) {
        // This check must run before the assignments below, which overwrite the old values it
        // compares.
        if (!FloatCompare.b(node.x, offsetX) || !FloatCompare.b(node.y, offsetY) || !node.rtlAware) {
            layoutNodeOf(node).invalidateMeasure(false)
        }
        node.x = offsetX
        node.y = offsetY
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetElement) return false

        return FloatCompare.b(offsetX, other.offsetX) &&
                FloatCompare.b(offsetY, other.offsetY)
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + (true).hashCode()
        return result
    }

    override fun toString(): String =
        "OffsetModifierElement(x=${FloatCompare.c(offsetX)}, " +
                "y=${FloatCompare.c(offsetY)}, " +
                "rtlAware=${true})"
}
