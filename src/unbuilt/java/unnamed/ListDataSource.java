/*
 * Data source holding one item, both directly and as the list bo1.listOfItem builds from it; a
 * null name or item throws NullPointerException, and the source is its own view.
 */
package unnamed;

import java.util.List;

public final class ListDataSource extends BaseDataSource {
    public final ItemDataSource item;
    public final List<ItemDataSource> items;
    public ListStateHolder cachedState;

    public ListDataSource(String name, ItemDataSource item) {
        super(name);
        name.getClass();
        item.getClass();
        List list = bo1.listOfItem(item);
        this.item = item;
        this.items = list;
    }

    @Override
    public final SourceView getView() {
        return this;
    }
}
