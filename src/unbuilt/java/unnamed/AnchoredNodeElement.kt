/*
 * Compose modifier element that creates an AnchoredNode from a holder and three callbacks. On
 * recomposition it rebinds an existing node to the newest holder and callbacks. Holder and node
 * point at each other, so update must clear the old holder's link before wiring the new one.
 * Equality compares all four values by reference, so new lambda instances force an update.
 */
package unnamed

private class AnchoredNodeElement(
    val holder: NodeHolder,
    val primaryCallback: NodeCallback,
    val optionalCallback: NodeCallback?,
    val trailingCallback: NodeCallback,
) : ModifierNodeElement<AnchoredNode>() {
    override fun create(): AnchoredNode =
        AnchoredNode(holder, primaryCallback, optionalCallback, trailingCallback)

    override fun update(node: AnchoredNode) {
        // Detach the previous holder and bind the new one to this node
        node.holder.node = null
        node.holder = holder
        holder.node = node
        // The new holder's state mirrors whether the node is already attached, because the holder
        // can be bound partway through the node's lifetime.
        holder.state = if (node.isAttached) AttachState.Attached else AttachState.Detached

        node.primaryCallback = primaryCallback
        node.optionalCallback = optionalCallback
        node.trailingCallback = trailingCallback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredNodeElement) return false
        return holder === other.holder &&
                primaryCallback === other.primaryCallback &&
                optionalCallback === other.optionalCallback &&
                trailingCallback === other.trailingCallback
    }

    /**
     * A null optional callback contributes 0 to the hash.
     */
    override fun hashCode(): Int =
        ((holder.hashCode() * 31 + primaryCallback.hashCode()) * 31 + (optionalCallback?.hashCode() ?: 0)) * 31 +
                trailingCallback.hashCode()
}
