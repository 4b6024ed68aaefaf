/*
 * Describes a toggle modifier: create builds a ToggleNode from the five stored values, and update
 * writes them onto an existing node instead. equals and hashCode compare the same values, with the
 * callback matched by identity.
 */
package unnamed

/**
 * Element that creates [ToggleNode].
 */
internal class ToggleNodeElement(
    private val checked: Boolean,
    private val colors: InteractionSource?,
    private val flag: Boolean,
    private val shape: Shape,
    private val onCheckedChange: (Boolean) -> Unit
) : ModifierNodeElement<ToggleNode>() {

    override fun create(): ToggleNode =
        ToggleNode(
            checked = checked,
            colors = colors,
            flag = flag,
            shape = shape,
            onCheckedChange = onCheckedChange
        )

    override fun update(node: ToggleNode) {
        // Semantics are invalidated only when checked actually changes; the callback is replaced
        // on every update.
        if (node.checked != checked) {
            node.checked = checked
            node.invalidateSemantics()
        }
        node.onCheckedChange = onCheckedChange

        node.applyChange(colors, null, false, flag, null, shape, node.state)
    }

    override fun hashCode(): Int {
        var h = checked.hashCode()
        h = 31 * h + (colors?.hashCode() ?: 0)
        // The constant 0 and false terms shift every hash equally, so they never tell two elements
        // apart.
        h = 31 * h + 0
        h = 31 * h + false.hashCode()
        h = 31 * h + flag.hashCode()
        h = 31 * h + shape.hashCode()
        h = 31 * h + onCheckedChange.hashCode()
        return h
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleNodeElement
        if (checked != other.checked) return false
        if (colors != other.colors) return false
        if (flag != other.flag) return false
        if (shape != other.shape) return false
        // Compared by reference, so a newly created lambda with the same body makes the elements
        // unequal.
        if (onCheckedChange !== other.onCheckedChange) return false
        return true
    }
}
