/*
 * Draws items that are animating out, each shifted from its animator's target to the item's own
 * position, and ties the shared AnimatorHolder to the node's attach cycle. Attaching registers the
 * node as the holder's listener; detaching resets the holder, clears its target and sets its index
 * to -1. Equality and hash depend only on the holder.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends BaseDisplayNode implements DrawingNode {
    public AnimatorHolder animator;

    @Override
    public void onAttach() {
        this.animator.listener = this;
    }

    @Override
    public void onDetach() {
        AnimatorHolder animator = this.animator;
        animator.reset();
        animator.target = null;
        animator.index = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayingDisappearingItemsNode)) return false;
        DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) o;
        return StringUtils2.equalsSafe(this.animator, node.animator);
    }

    @Override
    public int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public void draw(NodeDrawScope drawScope) {
        CanvasDrawing drawContext = drawScope.scope;
        AnimatorHolder animator = this.animator;
        ArrayList items = animator.items;
        int count = items.size();

        for (int idx = 0; idx < count; ++idx) {
            DisappearingItem item = (DisappearingItem) items.get(idx);
            ItemAnimator itemAnimator = item.animator;
            // Items without an animator are skipped and draw nothing.
            if (itemAnimator == null) continue;

            // Positions pack x in the high 32 bits and y in the low 32, so position (10, 20)
            // against target (4, 5) gives offset (6, 15).
            float offsetX = (float)((int)(item.position >> 32)) - (float)((int)(itemAnimator.target >> 32));
            float offsetY = (float)((int)(item.position & 0xFFFFFFFFL)) - (float)((int)(itemAnimator.target & 0xFFFFFFFFL));
            ((DelegatingAdapter)drawContext.drawState.transform).translate(offsetX, offsetY);

            try {
                ComposeInt.drawItem(drawScope, itemAnimator);
            } finally {
                DelegatingAdapter adapter = (DelegatingAdapter)drawContext.drawState.transform;
                adapter.translate(-offsetX, -offsetY);
            }
        }

        drawScope.flush();
    }

    @Override
    public String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}
