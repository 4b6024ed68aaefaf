/*
 * Modifier element that creates a SelectorNode from SelectorDefaults.initial with the selector; on
 * update it re-runs a replaced selector against the node's stored input.
 */
package unnamed

internal class SelectorElement(
    val selector: SelectorFunction,
) : ModifierNodeElement<SelectorNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectorElement) return false
        // Identity comparison, consistent with update, which also treats only a different selector
        // instance as a change.
        return selector === other.selector
    }

    override fun create(): SelectorNode {
        val node = SelectorNode(SelectorDefaults.initial)
        node.selector = selector
        return node
    }

    override fun update(node: SelectorNode) {
        if (node.selector !== selector) {
            node.selector = selector
            val input = node.input
            // With no input yet, only the selector is swapped and no result is computed.
            if (input != null) {
                val result = selector.invoke(input) as SelectorResult
                // Only a changed result needs a refresh of the node.
                if (result != node.result) {
                    node.result = result
                    node.invalidate()
                }
            }
        }
    }

    override fun hashCode(): Int {
        return selector.hashCode()
    }
}
