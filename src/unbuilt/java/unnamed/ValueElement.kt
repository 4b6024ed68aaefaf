/*
 * Modifier element that gives a value node its callback on creation and replaces that callback on
 * update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement(val callback: Function1<*, *>) : ModifierNodeElement<ValueNode>() {
    override fun create() = ValueNode().apply { this.callback = this@ValueElement.callback }

    override fun update(node: ValueNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ValueElement ?: return false
        // Identity comparison: a new callback instance makes the elements unequal, so the node is
        // updated.
        return callback === otherModifier.callback
    }

    override fun hashCode() = callback.hashCode()
}
