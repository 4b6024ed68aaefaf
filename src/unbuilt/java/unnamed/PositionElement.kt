/*
 * Holds an anchor and x/y offsets for a PositionNode. The create method copies them and sets
 * lastTargetW and lastTargetH to -1. The update method changes the node only when one of the three
 * values differs, and then it marks the node for a fresh session, rebuilds its animation spec and
 * flushes the session.
 */
package unnamed

internal class PositionElement(
    val anchor: oy6,
    val offsetX: Int,
    val offsetY: Int,
) : ModifierNodeElement<PositionNode>() {

    override fun create(): PositionNode = PositionNode().also {
        it.anchor = anchor
        it.offsetX = offsetX
        it.offsetY = offsetY
        it.lastTargetW = -1
        it.lastTargetH = -1
    }

    override fun update(node: PositionNode) {
        val alignmentChanged = node.anchor != anchor
        // When all three values match, the node is left untouched, so its current session keeps
        // running.
        if (alignmentChanged || node.offsetX != offsetX || node.offsetY != offsetY) {
            node.anchor = anchor
            node.offsetX = offsetX
            node.offsetY = offsetY
            node.needsFreshSession = true
            // The spec is built from the new anchor together with uz5.O(node).z.
            node.sessionAnimSpec = AnimationRunner.withTimeoutNanos(anchor, uz5.O(node).z)
            NotificationComposeUtils.flushSession(node)
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is PositionElement -> anchor == other.anchor && offsetX == other.offsetX && offsetY == other.offsetY
        else -> false
    }

    /**
     * The hash combines the same three fields that equals compares, so equal elements hash alike.
     */
    override fun hashCode(): Int =
        31 * (31 * anchor.hashCode() + offsetX.hashCode()) + offsetY.hashCode()
}
