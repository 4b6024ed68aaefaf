/*
 * A modifier element that builds a CallbackDispatcherNode for the key callback. update hands an
 * existing node the new key and refreshes it.
 */
package unnamed

private class NodeSpecWrapper(
    private val key: Function1<Any?, Unit>,
) : ModifierNodeElement<CallbackDispatcherNode>() {

    /**
     * Two wrappers are equal only when they hold the very same function instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeSpecWrapper) return false
        val b = other.key
        return this.key === b
    }

    override fun create(): CallbackDispatcherNode = CallbackDispatcherNode(CallbackDispatcherState(), key)

    override fun update(node: CallbackDispatcherNode) {
        node.callback = key
        node.refresh()
    }

    override fun hashCode(): Int = key.hashCode()
}
