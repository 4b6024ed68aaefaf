/*
 * Describes a shape modifier by shape, brush and mode. create copies the three values onto a new
 * ShapeModifierNode2, and update overwrites them on an existing node without checking for changes.
 */
package unnamed

internal class ShapeModifierElement2(
    val shape: ShapeState,
    val brush: Brush,
    val mode: Orientation,
) : ModifierNodeElement<ShapeModifierNode2>() {
    override fun create(): ShapeModifierNode2 {
        val node = ShapeModifierNode2()
        node.shape = shape
        node.brush = brush
        node.mode = mode
        return node
    }

    override fun update(node: ShapeModifierNode2) {
        node.shape = shape
        node.brush = brush
        node.mode = mode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeModifierElement2) return false

        if (shape != other.shape) return false
        if (brush != other.brush) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + brush.hashCode()
        // The constant false term adds the same amount to every hash, so the hash still depends
        // only on the three fields that equals compares.
        result = 31 * result + false.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }
}
