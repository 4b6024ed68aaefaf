/*
 * A Compose modifier element that builds a NotificationDetailNode from seven values. On
 * recomposition, update pushes the same values into the existing node instead of creating a new
 * one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class NotificationDetailKey(
    private val owner: InteractionOwner?,
    private val target: HighlightSpec?,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val tag: String?,
    private val filter: ItemRole?,
    private val callback: () -> Unit,
) : ModifierNodeElement<NotificationDetailNode>() {
    override fun create(): NotificationDetailNode =
        NotificationDetailNode(owner, target, enabled, visible, tag, filter, callback)

    /**
     * Data fields are compared by equality but callback by identity, so a new lambda instance
     * makes two elements unequal and leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NotificationDetailKey
        return owner == other.owner &&
            target == other.target &&
            enabled == other.enabled &&
            visible == other.visible &&
            tag == other.tag &&
            filter == other.filter &&
            callback === other.callback
    }

    override fun hashCode(): Int {
        // A null owner, target or tag still hashes, through Kotlin's nullable hashCode extension.
        var res = owner.hashCode()
        res = 31 * res + target.hashCode()
        res = 31 * res + enabled.hashCode()
        res = 31 * res + visible.hashCode()
        res = 31 * res + tag.hashCode()
        // The filter adds only its value to the hash, and a null filter hashes as a null value.
        res = 31 * res + filter?.value.hashCode()
        return 31 * res + callback.hashCode()
    }

    override fun update(node: NotificationDetailNode) {
        node.update(owner, target, enabled, visible, tag, filter, callback)
    }
}
