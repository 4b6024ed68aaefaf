/*
 * Fills a lazy list scope. For each item spec it appends one entry keyed by that spec's key, whose
 * content is a LayoutContent built from the spec and every shared setting held here. It then
 * appends a single spacer entry at the end. All fields go unchanged into every LayoutContent, so
 * entries differ only by their spec.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyItemsBuilder implements Function1 {
    public final List items;
    public final Function2 itemContent;
    public final boolean enabled;
    public final List keys;
    public final Map contentTypes;
    public final Long itemId;
    public final String label;
    public final String tag;
    public final Map extras;
    public final ItemStyle style;
    public final Function2 trailingContent;
    public final SuspendFunction3 arrangement;
    public final int spacingCount;
    public final float spacing;

    public LazyItemsBuilder(List items, Function2 itemContent, boolean enabled, List keys, Map contentTypes, Long itemId, String label, String tag, Map extras, ItemStyle style, Function2 trailingContent, SuspendFunction3 arrangement, int spacingCount, float spacing) {
        this.items = items;
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.keys = keys;
        this.contentTypes = contentTypes;
        this.itemId = itemId;
        this.label = label;
        this.tag = tag;
        this.extras = extras;
        this.style = style;
        this.trailingContent = trailingContent;
        this.arrangement = arrangement;
        this.spacingCount = spacingCount;
        this.spacing = spacing;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        // Throws on a null scope before anything is appended.
        lazyScope.getClass();
        for (ItemSpec itemSpec : (List<ItemSpec>) this.items) {
            Integer key = itemSpec.key;
            LayoutContent layoutContent = new LayoutContent(this.itemContent, itemSpec, this.enabled, this.keys, this.contentTypes, this.itemId, this.label, this.tag, this.extras, this.style, this.trailingContent, this.arrangement, this.spacingCount, this.spacing);
            // The content is wrapped in ComposableContent with a fixed numeric id and a true flag
            // before it is added to the scope.
            LazyScope.appendItem(lazyScope, key, new ComposableContent(layoutContent, true, -1744099129), 2);
        }
        // Appended after the loop, so it always comes last and is present even when items is
        // empty. Its String key cannot equal any of the Integer item keys.
        LazyScope.appendItem(lazyScope, "space for bulk button", ModifierFactory.DEFAULT, 2);
        return Unit.INSTANCE;
    }
}
