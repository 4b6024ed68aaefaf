/*
 * Describes a clickable with an optional long click as a modifier element. create builds the node.
 * update pushes new callbacks, the interaction source and the enabled flag into an existing node,
 * and resets pointer input when the node is detached or when long-click support appears or
 * disappears.
 */
package unnamed

class CombinedClickableElement(
    @JvmField val onClick: NoArgFunction,
    @JvmField val onLongClick: NoArgFunction?,
    @JvmField val interactionSource: InteractionSource?,
    @JvmField val enabled: Boolean,
) : ModifierNodeElement() {
    override fun create(): ModifierNode =
        CombinedClickableNode(
            onClick,
            onLongClick,
            interactionSource,
            enabled,
        )

    override fun update(node: ModifierNode) {
        val clickableNode = node as CombinedClickableNode
        clickableNode.updateRequested = true
        val onLongClick = this.onLongClick
        val longClickToggled: Boolean
        // Only a change between having and not having a long-click handler counts here; swapping
        // one handler for another keeps the interactions and the semantics.
        if ((clickableNode.onLongClick == null) != (onLongClick == null)) {
            clickableNode.disposeInteractions()
            SemanticsInvalidator.invalidate(clickableNode)
            longClickToggled = true
        } else {
            longClickToggled = false
        }
        clickableNode.onLongClick = onLongClick
        // A detached node always gets its pointer handler reset; an attached node gets it only
        // when long click was toggled.
        val resetPointerInput = if (!clickableNode.isAttached) true else longClickToggled
        clickableNode.updateCommon(interactionSource, null, enabled, true, null, null, onClick)
        if (resetPointerInput) {
            val pointerNode = clickableNode.pointerInputNode
            pointerNode?.resetPointerInputHandler()
            clickableNode.updateTouchState(false)
            clickableNode.updateTouchState(true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedClickableElement) return false
        
        // Callbacks compare by identity, so a new lambda instance counts as a change even if it
        // behaves the same.
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (onClick !== other.onClick) return false
        if (onLongClick !== other.onLongClick) return false
        
        return true
    }

    override fun hashCode(): Int {
        val interactionSource = this.interactionSource
        val combined = BooleanHashing.combine(
            BooleanHashing.combine((interactionSource?.hashCode() ?: 0) * 961, 31, enabled),
            29791,
            true,
        )
        val withClick = (onClick.hashCode() + combined) * 961
        val onLongClick = this.onLongClick
        val withLongClick = (withClick + (onLongClick?.hashCode() ?: 0)) * 961
        return true.hashCode() + withLongClick
    }
}
