/*
 * Modifier element wrapping a target value. update assigns a new target and calls onTargetChanged
 * only when the target differs, so an equal target never triggers the callback. Equality and hash
 * follow the target.
 */
package unnamed

private class TargetNodeElement(
    val target: TargetValue
) : ModifierNodeElement<TargetNode>() {
    override fun create(): TargetNode = TargetNode(target)

    override fun update(node: TargetNode) {
        if (target != node.target) {
            node.target = target
            node.onTargetChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetNodeElement) return false

        return other.target == target
    }

    override fun hashCode(): Int = target.hashCode()
}
