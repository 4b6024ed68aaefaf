package unnamed

/**
 * [ModifierNodeElement] factory for [MaxFilterNode], always set to [hh3.Max] and enabled.
 */
internal class MaxFilterElement :
    ModifierNodeElement<MaxFilterNode>() {
    override fun create(): MaxFilterNode = MaxFilterNode().also {
        it.mode = hh3.Max
        it.enabled = true
    }

    override fun update(node: MaxFilterNode) {
        // Writes the same fixed values every time, so a node always ends as Max and enabled.
        node.mode = hh3.Max
        node.enabled = true
    }

    // All instances are equal.
    override fun equals(other: Any?): Boolean = other is MaxFilterElement

    /**
     * A constant hash, matching equals, which treats all instances as equal.
     */
    override fun hashCode(): Int =
        31 * hh3.Max.hashCode() + true.hashCode()
}
