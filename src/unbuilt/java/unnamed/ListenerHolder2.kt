/*
 * Modifier element that hands its callback to a CallbackNode and resets the node's lastValue both
 * when the node is created and when it is updated.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ListenerHolder2(val callback: Function1<*, *>) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        return CallbackNode().apply {
            this.handler = callback
            // both packed 32-bit halves are Int.MIN_VALUE
            this.lastValue = -9223372034707292160L
        }
    }

    override fun update(node: CallbackNode) {
        node.apply {
            this.handler = callback
            // Resetting here makes a reused node start from the same lastValue as a freshly
            // created one.
            this.lastValue = -9223372034707292160L
        }
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerHolder2) return false
        // Equality is by identity, so a new lambda instance counts as a change and the node gets
        // updated.
        return callback === other.callback
    }
}
