/*
 * Fills a lazy list builder with one entry per element of the captured items list. Every value
 * this object was built with is passed unchanged into a LazyListItemContent. That content is then
 * wrapped as composable content and registered along with the list size and a ListLambda over the
 * same list.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LazyListItemsBuilder implements Function1 {
    public final List items;
    public final BackupSettingsHolder stateHolder;
    public final View containerView;
    public final CoroutineScope scope;
    public final Function2 contentBlock;
    public final PreferenceKey listState;
    public final Function1 itemBuilder;
    public final MutableState stateRef;
    public final long minHeight;
    public final long maxHeight;

    public LazyListItemsBuilder(List items, BackupSettingsHolder stateHolder, View containerView, CoroutineScope scope, Function2 contentBlock, PreferenceKey listState, Function1 itemBuilder, MutableState stateRef, long minHeight, long maxHeight) {
        this.items = items;
        this.stateHolder = stateHolder;
        this.containerView = containerView;
        this.scope = scope;
        this.contentBlock = contentBlock;
        this.listState = listState;
        this.itemBuilder = itemBuilder;
        this.stateRef = stateRef;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
        lazyListBuilder.getClass();
        List list = this.items;
        // The size is read when invoke runs, so the entry count matches the list at that moment;
        // an empty list gives a count of 0.
        int size = list.size();
        ListLambda contentType = new ListLambda(10, list);
        LazyListItemContent itemContent;
        itemContent = new LazyListItemContent(this.items, this.stateHolder, this.containerView, this.scope, this.contentBlock, this.listState, this.itemBuilder, this.stateRef, this.minHeight, this.maxHeight);
        // The key argument is null, so no key function is supplied for the entries.
        lazyListBuilder.items(size, null, contentType, new ComposableContent(itemContent, true, 802480018));
        return Unit.INSTANCE;
    }
}
