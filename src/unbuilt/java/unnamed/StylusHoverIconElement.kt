/*
 * Builds a StylusHoverIconNode with an optional touch-bounds expansion and an icon taken from the
 * shared NotifyUiUtils.slotCache rather than from the element.
 */
package unnamed

class StylusHoverIconElement(val touchBoundsExpansion: DpTouchBoundsExpansion?) :
    ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode =
        StylusHoverIconNode(
            NotifyUiUtils.slotCache,
            touchBoundsExpansion
        )

    override fun update(node: StylusHoverIconNode) {
        val icon = NotifyUiUtils.slotCache
        if (node.icon != icon) {
            node.icon = icon
            // An inactive node only records the new icon; refreshIcon runs only for active nodes.
            if (node.isActive) {
                node.refreshIcon()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        var result = NotifyUiUtils.slotCache.hashCode()
        // The constant false term matches the overrideDescendants=false that toString reports.
        result = 31 * result + false.hashCode()
        result = 31 * result + (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StylusHoverIconModifierElement(" +
            "icon=${NotifyUiUtils.slotCache}, " +
            "overrideDescendants=${false}, " +
            "touchBoundsExpansion=$touchBoundsExpansion" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both sides of the icon test read the same shared value, so equality depends only on the
        // type and touchBoundsExpansion.
        return other is StylusHoverIconElement &&
                NotifyUiUtils.slotCache == NotifyUiUtils.slotCache &&
                touchBoundsExpansion == other.touchBoundsExpansion
    }
}
