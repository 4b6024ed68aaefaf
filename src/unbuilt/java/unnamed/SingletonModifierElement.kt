/*
 * Stateless modifier element: one shared instance creates new SingletonModifierNode objects, never
 * updates them, and equals only itself.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object SingletonModifierElement : ModifierNodeElement<SingletonModifierNode>() {

    override fun create(): SingletonModifierNode = SingletonModifierNode()

    override fun update(node: SingletonModifierNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
