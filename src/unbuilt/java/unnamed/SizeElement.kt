/*
 * Holds min and max width and height, all NaN by default, plus a fixed flag. create copies them
 * into a new SizeModifierNode, and update copies them onto an existing node. Equality compares the
 * four sizes through DpValue.areEqual and then the flag. hashCode combines the same five values.
 */
package unnamed

/**
 * Size 요소 클래스
 *
 * @param minWidth 최소 너비
 * @param minHeight 최소 높이
 * @param maxWidth 최대 너비
 * @param maxHeight 최대 높이
 * @param fixed 고정 크기 여부
 */
class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val fixed: Boolean,
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return SizeModifierNode().apply {
            // Inside apply, the bare names resolve to the node's properties, so the qualified this
            // is needed to read the element's values.
            minWidth = this@SizeElement.minWidth
            minHeight = this@SizeElement.minHeight
            maxWidth = this@SizeElement.maxWidth
            maxHeight = this@SizeElement.maxHeight
            fixed = this@SizeElement.fixed
        }
    }

    override fun update(oe: ModifierNode) {
        // The cast throws if update receives a node that is not a SizeModifierNode.
        with(oe as SizeModifierNode) {
            minWidth = this@SizeElement.minWidth
            minHeight = this@SizeElement.minHeight
            maxWidth = this@SizeElement.maxWidth
            maxHeight = this@SizeElement.maxHeight
            fixed = this@SizeElement.fixed
        }
    }

    override fun equals(other: Any?) = other === this ||
        other is SizeElement &&
        DpValue.areEqual(minWidth, other.minWidth) &&
        DpValue.areEqual(minHeight, other.minHeight) &&
        DpValue.areEqual(maxWidth, other.maxWidth) &&
        DpValue.areEqual(maxHeight, other.maxHeight) &&
        fixed == other.fixed

    override fun hashCode(): Int {
        // The width hash is multiplied by 31 as the seed, HashUtil.mix folds in the other three
        // sizes, and the flag's hash is added unmultiplied at the end.
        var result = minWidth.hashCode() * 31
        result = HashUtil.mix(minHeight, result, 31)
        result = HashUtil.mix(maxWidth, result, 31)
        result = HashUtil.mix(maxHeight, result, 31)
        return fixed.hashCode() + result
    }
}
