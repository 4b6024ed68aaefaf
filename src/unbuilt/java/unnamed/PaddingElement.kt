/*
 * Describes a padding modifier as four float insets, which create and update copy onto a
 * PaddingNode with rtlAware always set to true. The init block checks the insets when the element
 * is built. The equals and hashCode methods both cover the four insets, so two elements with the
 * same insets count as equal.
 */
package unnamed

private class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : ModifierNodeElement<PaddingNode>() {
    override fun create() = PaddingNode().also {
        it.start = start
        it.top = top
        it.end = end
        it.bottom = bottom
        it.rtlAware = true
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
    }

    init {
        // Enforce non-negative padding; NaN is accepted
        fun Float.isNonNegative(): Boolean = this >= 0f || this.isNaN()

        // The non-short-circuit and evaluates all four sides. A value of -1f on any side reaches
        // bd3.a, while NaN passes because isNaN is true even though NaN >= 0f is false.
        if (!(start.isNonNegative() and top.isNonNegative() and end.isNonNegative() and bottom.isNonNegative())) {
            bd3.a("Padding must be non-negative")
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement ?: return false
        // Sides are compared through c22.b rather than ==, and rtlAware is left out because it is
        // fixed to true.
        return c22.b(start, otherModifier.start) &&
            c22.b(top, otherModifier.top) &&
            c22.b(end, otherModifier.end) &&
            c22.b(bottom, otherModifier.bottom)
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        // The constant rtlAware value adds the same amount to every instance's hash.
        result = 31 * result + true.hashCode()
        return result
    }
}
