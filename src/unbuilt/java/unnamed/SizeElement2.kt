/*
 * Creates a size node from a min size style. On update, it resolves the style for the node's
 * layout direction and pushes it into the node and its min size state. Measurement is then
 * invalidated so the new minimum takes effect.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection

internal class SizeElement2(val style: MinSizeStyle) : ModifierNodeElement<SizeNode2>() {

    override fun create() = SizeNode2(style)

    override fun update(node: SizeNode2) {
        val resolved = style.resolve(node.requireLayoutDirection())
        node.updateStyle(resolved, node.currentValueOf(LocalStyleResolver))
        // update requires the node's min size state to be set and throws if it is missing.
        val state = node.minSizeState ?: throw IllegalStateException("Min size state is not set.")
        state.update(style = resolved)
        node.invalidateMeasurement()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? SizeElement2 ?: return false
        return style == otherModifier.style
    }

    override fun hashCode() = style.hashCode()
}
