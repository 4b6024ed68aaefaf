/*
 * A Compose modifier element that builds and updates a ThumbNode from an interaction source, a
 * checked state and an animation spec. create starts the node with NaN offsets to mark its
 * positions as not yet known. update copies the new inputs, calls toggleDrag when checked changes,
 * and creates each Animatable once its offset is set. equals and hashCode cover the same three
 * inputs, so an element with unchanged inputs compares equal.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class ThumbModifierElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode =
        ThumbNode().apply {
            this.interactionSource = this@ThumbModifierElement.interactionSource
            this.checked = this@ThumbModifierElement.checked
            animation = this@ThumbModifierElement.animationSpec
            // NaN means no offset yet, so update waits for a real value before it builds the
            // animatables.
            fromOffset = Float.NaN
            toOffset = Float.NaN
        }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // This check runs before the assignment below, so toggleDrag runs only on a real change
        // and sees the old state.
        if (node.checked != checked) {
            node.toggleDrag()
        }
        node.checked = checked
        node.animation = animationSpec
        // Create the animatables once their start values are known
        if (node.targetRawOffset == null && !node.toOffset.isNaN()) {
            node.targetRawOffset = Animatable(node.toOffset)
        }
        if (node.targetOffset == null && !node.fromOffset.isNaN()) {
            node.targetOffset = Animatable(node.fromOffset)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbModifierElement) return false

        if (interactionSource != other.interactionSource ||
            checked != other.checked ||
            animationSpec != other.animationSpec
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()

        return result
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, " +
            "checked=$checked, animationSpec=$animationSpec)"
}
