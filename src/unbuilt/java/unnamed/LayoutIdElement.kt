/*
 * Data-class modifier element that copies layoutId onto a new or reused LayoutIdNode.
 */
package unnamed

internal data class LayoutIdElement(val layoutId: Any) : ModifierNodeElement<LayoutIdNode>() {
    override fun create() = LayoutIdNode().also { it.layoutId = layoutId }
    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }
}
