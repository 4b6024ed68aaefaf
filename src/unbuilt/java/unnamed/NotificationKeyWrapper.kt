/*
 * Wraps a holder so it equals only itself and hashes by the holder's node.
 */
package unnamed

class NotificationKeyWrapper(val holder: Holder) : te4<oe4>() {
    override fun equals(other: Any?) = other === this

    override fun f() = holder.node

    override fun h(node: oe4) {
        val item = node as NotificationItem
    }

    override fun hashCode() = holder.node.hashCode()
}
