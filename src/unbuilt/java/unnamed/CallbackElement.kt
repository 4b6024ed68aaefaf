/*
 * Modifier element that builds a CallbackNode for the action and, on update, gives the node the
 * new action and replays any value it already holds.
 */
package unnamed

internal class CallbackElement(
    val action: ValueCallback,
) : ModifierNodeElement<CallbackNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CallbackElement) return false

        val otherAction = other.action
        // Identity comparison: a new action instance never equals the old one.
        return action === otherAction
    }

    override fun create(): CallbackNode {
        return CallbackNode(action)
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun update(node: CallbackNode) {
        node.callback = action
        if (node.hasValue) {
            action.invoke(node.value)
        }
    }

}
