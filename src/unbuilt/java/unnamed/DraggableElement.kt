/*
 * Describes a draggable modifier and turns that description into a DraggableNode. create builds a
 * node with the shared DEFAULT_CAN_DRAG key and copies every setting onto it. update overwrites
 * the same settings on an existing node, then calls updateDraggable with a flag saying whether
 * state, orientation or startDragImmediately changed. equals and hashCode cover all eight
 * constructor values, so two elements that differ in any of them, including a new callback
 * instance, are unequal.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DraggableElement(val state: DraggableState, val orientation: Orientation, val enabled: Boolean, val interactionSource: InteractionSource?, val reverseDirection: Boolean, val onDragStarted: suspend CoroutineScope.(Long) -> Unit, val onDragStopped: suspend CoroutineScope.(Long) -> Unit, val startDragImmediately: Boolean): ModifierNodeElement<DraggableNode>() {
    override fun create(): DraggableNode {
        val node = DraggableNode(DEFAULT_CAN_DRAG, enabled, interactionSource, orientation)
        node.state = state
        node.orientation = orientation
        node.reverseDirection = reverseDirection
        node.onDragStarted = onDragStarted
        node.onDragStopped = onDragStopped
        node.startDragImmediately = startDragImmediately
        return node
    }

    override fun update(node: DraggableNode) {
        // Each change flag is read before its field is overwritten; computing it after the
        // assignment would always give false.
        val stateChanged = node.state != state
        node.state = state
        val orientationChanged = node.orientation != orientation
        node.orientation = orientation
        val startDragChanged = node.startDragImmediately != startDragImmediately
        node.startDragImmediately = startDragImmediately
        node.onDragStarted = onDragStarted
        node.onDragStopped = onDragStopped
        node.reverseDirection = reverseDirection
        // enabled and interactionSource are handed over as plain values and do not count toward
        // the final flag. reverseDirection and the two callbacks are set above and do not count
        // either.
        node.updateDraggable(
            DEFAULT_CAN_DRAG,
            enabled,
            interactionSource,
            orientation,
            stateChanged || orientationChanged || startDragChanged
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as DraggableElement

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (interactionSource != other.interactionSource) return false
        if (reverseDirection != other.reverseDirection) return false
        if (onDragStarted != other.onDragStarted) return false
        if (onDragStopped != other.onDragStopped) return false
        if (startDragImmediately != other.startDragImmediately) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // A null interactionSource contributes 0, which agrees with equals treating two null
        // sources as equal.
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + onDragStarted.hashCode()
        result = 31 * result + onDragStopped.hashCode()
        result = 31 * result + startDragImmediately.hashCode()
        return result
    }

    companion object {
        @JvmField
        val DEFAULT_CAN_DRAG = KeyFactory(26)
    }
}
