/*
 * Stateless singleton modifier element: update does nothing, and equality is identity with a fixed
 * hash.
 */
package unnamed

internal object StaticNodeElement : ModifierNodeElement<StaticNode>() {

    override fun create() = StaticNode()

    override fun update(node: StaticNode) {
    }

    override fun hashCode(): Int = 1019320052

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
