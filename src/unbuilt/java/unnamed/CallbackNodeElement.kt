/*
 * A modifier element that carries one callback: it creates a SwitchableListener from it, hands it
 * to reused nodes on update, and runs it over fresh properties with merging off and clearing on.
 */
package unnamed

class CallbackNodeElement(@JvmField val callback: OneArgAction) : ModifierNodeElement<SwitchableListener>(), PropertiesOwner {
    override fun inspectableProperties(): NodeProperties {
        val properties = NodeProperties()
        properties.isMergingDescendants = false
        properties.isClearing = true
        callback.invoke(properties)
        return properties
    }

    override fun equals(other: Any?): Boolean {
        // Equality is by callback identity, so a new lambda instance makes the element unequal and
        // the node gets updated.
        return this === other || other is CallbackNodeElement && this.callback === other.callback
    }

    override fun createNode(): SwitchableListener {
        return SwitchableListener(false, true, callback)
    }

    override fun updateNode(node: SwitchableListener) {
        val _this = this.callback

        node.callback = _this
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
