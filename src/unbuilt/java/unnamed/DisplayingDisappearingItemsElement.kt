/*
 * Modifier element that gives a DisplayingNode an animator when the node is created, and moves
 * ownership to a new animator on update.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(
    val animator: AnimatorRef
) : ModifierNodeElement<DisplayingNode>() {

    override fun create(): DisplayingNode = DisplayingNode().apply {
        this.animator = this@DisplayingDisappearingItemsElement.animator
    }

    override fun update(node: DisplayingNode) {
        val currentAnimator = animator

        // The animator is only swapped while the node is attached.
        if (node.animator != currentAnimator && node.aggregate.isAttached) {
            // The old animator is reset and cleared of its owner before the node takes the new
            // one, so an animator is owned by one node at a time.
            val previousAnimator = node.animator
            previousAnimator.reset()
            previousAnimator.owner = null

            currentAnimator.owner = node
            node.animator = currentAnimator
        }
    }

    override fun hashCode(): Int = animator.hashCode()

    /**
     * Elements are equal only when they hold the very same animator instance.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is DisplayingDisappearingItemsElement -> false
            else -> animator === other.animator
        }
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
