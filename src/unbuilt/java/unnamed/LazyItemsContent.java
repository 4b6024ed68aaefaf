/*
 * Fills a lazy list builder with one section of items. Nothing is added when hidden, a single
 * empty-state entry when the list is empty, and otherwise one entry per item whose row content
 * gets the position, weight, enabled flag, extra items and three callbacks. It returns the unit
 * value in every case.
 */
package unnamed;

import java.util.List;

public final class LazyItemsContent implements UnaryFunction {
    public final boolean hidden;
    public final List items;
    public final int position;
    public final float weight;
    public final boolean enabled;
    public final List extraItems;
    public final UnaryFunction primaryAction;
    public final UnaryFunction secondaryAction;
    public final UnaryFunction tertiaryAction;

    public LazyItemsContent(boolean hidden, List items, int position, float weight, boolean enabled, List extraItems, UnaryFunction primaryAction, UnaryFunction secondaryAction, UnaryFunction tertiaryAction) {
        this.hidden = hidden;
        this.items = items;
        this.position = position;
        this.weight = weight;
        this.enabled = enabled;
        this.extraItems = extraItems;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object object) {
        ContentBuilder contentBuilder = (ContentBuilder)object;
        contentBuilder.getClass();
        if(!this.hidden) {
            List list = this.items;
            // An empty list adds one placeholder entry instead of zero rows, so the visible
            // section still shows something.
            if(list.isEmpty()) {
                EmptyListContent emptyContent = new EmptyListContent((byte)3);
                ContentBuilder.addSingle(contentBuilder, null, new ComposableBlock(-137285164, true, emptyContent), 3);
            }
            else {
                KeyFactory keyFactory = new KeyFactory((byte)4);
                int size = list.size();
                // Keys and content types are computed per item from the same list the row content
                // renders, so all three stay in step with size.
                ItemKeys itemKeys = new ItemKeys(keyFactory, list, (byte)0);
                ItemContentTypes itemContentTypes = new ItemContentTypes(list, (byte)0);
                ItemRowContent rowContent = new ItemRowContent(list, this.position, this.weight, this.enabled, this.extraItems, this.primaryAction, this.secondaryAction, this.tertiaryAction, (byte)0);
                contentBuilder.addEntryAt(size, itemKeys, itemContentTypes, new ComposableBlock(802480018, true, rowContent));
            }
        }
        return UnitValue.VALUE;
    }
}
