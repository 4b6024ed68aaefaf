/*
 * A Compose modifier element that carries one string. create and update both copy that string into
 * the StringNode, and equality and hashing depend only on the string.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StringKey(val value: String) : ModifierNodeElement<StringNode>() {
    override fun create(): StringNode {
        return StringNode().apply {
            this.value = this@StringKey.value
        }
    }

    override fun update(node: StringNode) {
        node.value = value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false
        return value == other.value
    }
}
