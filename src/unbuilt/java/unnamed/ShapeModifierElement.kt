/*
 * Compose element for a ShapeSpec. Equality uses the shape's identity, and update stores the shape
 * and invalidates the node.
 */
package unnamed

internal class ShapeModifierElement(val shape: ShapeSpec) : ModifierNodeElement<ShapeModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? ShapeModifierElement)?.shape === shape
    }

    override fun hashCode(): Int = shape.hashCode()

    override fun create(): ShapeModifierNode =
        ShapeModifierNode().also { it.shape = shape }

    override fun update(node: ShapeModifierNode) {
        node.shape = shape
        invalidateNode(node)
    }
}
