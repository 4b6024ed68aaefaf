/*
 * Modifier element that creates an InteractionSourceNode for an optional interaction source and
 * passes a new source to the existing node on update. Equality follows the source, and a null
 * source hashes to 0.
 */
package unnamed

private class BoundNodeElement(
    val payload: InteractionSource?
) : ModifierNodeElement<InteractionSourceNode>() {
    override fun create(): InteractionSourceNode = InteractionSourceNode(payload, 1, null)

    override fun update(node: InteractionSourceNode) {
        node.updateInteractionSource(payload)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundNodeElement) return false
        return payload == other.payload
    }

    override fun hashCode(): Int = payload?.hashCode() ?: 0
}
