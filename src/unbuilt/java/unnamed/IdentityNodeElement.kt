package unnamed

/**
 * A singleton element that creates a FocusSemanticsNode, is equal only to itself, has a fixed hash
 * and leaves existing nodes unchanged.
 */
internal object IdentityNodeElement : ModifierNodeElement<FocusSemanticsNode>() {
    override fun createNode() = FocusSemanticsNode()
    override fun equals(other: Any?) = other === this
    override fun hashCode() = -659549572
    override fun updateNode(node: FocusSemanticsNode) {}
}
