/*
 * A modifier element that creates or updates an OrientationNode with the given state and handler,
 * with orientation always set to vertical.
 */
package unnamed

private class OrientationElement<T>(
    val value: NodeState,
    val block: Function2<Any?, Any?, Any?>,
) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode = OrientationNode().apply {
        state = value
        handler = block
        orientation = Orientation.Vertical
    }

    override fun update(node: ModifierNode) {
        with(node as OrientationNode) {
            state = value
            handler = block
            orientation = Orientation.Vertical
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrientationElement<*>) return false
        // The handler is compared by identity, so a new lambda instance counts as a different
        // element even if it behaves the same.
        return value == other.value && block === other.block
    }

    override fun hashCode(): Int =
        (value.hashCode() * 31 + block.hashCode()) * 31 + Orientation.Vertical.hashCode()
}
