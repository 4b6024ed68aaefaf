/*
 * Describes one screen as a function that, given a ContentBuilder, appends its items in a fixed
 * order and returns Unit. A non-compact screen starts with a header, a static section, a body and
 * a footer. It then adds either a second static section or one lazily rendered item per element of
 * items. Every screen then gets a status item, and a non-compact one with positive maxLines also
 * gets a spacer. Last comes either an empty-state item or one item per element of entries. All
 * values come from the constructor and are only read.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContent implements SuspendFunction1 {
    /**
     * When true, invoke skips the header, the static sections, the body, the footer, the items
     * list and the spacer.
     */
    public final boolean compact;
    public final List items;
    public final int maxLines;
    public final ArrayList entries;
    public final String title;
    public final String subtitle;
    public final Bitmap icon;
    public final Supplier onClick;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final SuspendFunction1 leadingContent;
    public final SuspendFunction1 trailingContent;
    public final ComposableLambda2 itemContent;
    public final Supplier onDismiss;
    public final Supplier onAction;
    public final SuspendFunction1 emptyContent;

    public ScreenContent(boolean compact, List items, int maxLines, ArrayList entries, String title, String subtitle, Bitmap icon, Supplier onClick, boolean isSelected, boolean isExpanded,
            boolean isEnabled, SuspendFunction1 leadingContent, SuspendFunction1 trailingContent, ComposableLambda2 itemContent, Supplier onDismiss, Supplier onAction, SuspendFunction1 emptyContent) {
        this.compact = compact;
        this.items = items;
        this.maxLines = maxLines;
        this.entries = entries;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.itemContent = itemContent;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentBuilder contentBuilder = (ContentBuilder) receiver;
        // Throws NullPointerException when the receiver is null, before anything is added.
        contentBuilder.getClass();

        // The same level, 3, is passed to every addItem call below.
        int level = 3;

        // 1. Build Items
        boolean isCompact = this.compact;
        if (!isCompact) {
            // Header
            HeaderContent2 headerRenderer = new HeaderContent2(this.title, this.subtitle, this.icon, this.onClick);
            ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(1067790419, true, headerRenderer), level);

            // Static content B
            ContentBuilder.addItem(contentBuilder, null, AppFilterComposables.sectionContentB, level);

            // Body
            BodyContent bodyContent = new BodyContent(this.isSelected, this.isExpanded, this.isEnabled, this.leadingContent, this.trailingContent);
            ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(-2025261685, true, bodyContent), level);

            // Footer
            FooterContent2 footerContent = new FooterContent2(this.isSelected, this.isExpanded);
            ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(861494860, true, footerContent), level);

            // Static content C when the list is empty
            if (this.items.isEmpty()) {
                ContentBuilder.addItem(contentBuilder, null, AppFilterComposables.sectionContentC, level);
            } else {
                List listItems = this.items;
                int listSize = listItems.size();

                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 1);
                MultiCaseFunction keyFn = new MultiCaseFunction(keyFactory, listItems, (byte) 7);
                ItemKeyProvider contentTypeFn = new ItemKeyProvider(listItems, (byte) 4);
                ItemRendererFactory itemProvider = new ItemRendererFactory(listItems, this.itemContent, (byte) 0);
                ComposableLambda2 wrapper = new ComposableLambda2(802480018, true, itemProvider);

                // Registers listSize entries at once. keyFn, contentTypeFn and the wrapped
                // renderer are each built over that same list.
                contentBuilder.addEntryAt(listSize, keyFn, contentTypeFn, wrapper);
            }
        }

        // 2. Build Status / Separator
        StatusContent statusContent = new StatusContent(isCompact, this.onDismiss);
        // Added for both compact and non-compact screens, with the compact flag and onDismiss
        // passed in.
        ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(-945997576, true, statusContent), level);

        int threshold = this.maxLines;
        // For example, compact false with maxLines 2 adds a spacer, while maxLines 0 or compact
        // true adds none.
        if (!isCompact && threshold > 0) {
            SpacerContent spacerContent = new SpacerContent(threshold, this.onAction);
            ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(-776734006, true, spacerContent), level);
        }

        // 3. Build Entries / Empty State
        ArrayList deque = this.entries;
        // An empty entries list yields a single empty-state item built with the compact flag.
        if (deque.isEmpty()) {
            EmptyStateContent emptyContentWrapper = new EmptyStateContent((byte) 0, isCompact);
            ContentBuilder.addItem(contentBuilder, null, new ComposableLambda2(-1007996725, true, emptyContentWrapper), level);
        } else {
            int dequeSize = deque.size();

            ItemKeyFactory keyFactory2 = new ItemKeyFactory((byte) 2);
            MultiCaseFunction keyFn2 = new MultiCaseFunction(keyFactory2, deque, (byte) 8);
            ItemTypeProvider typeFn2 = new ItemTypeProvider(deque, (byte) 1);
            // The per-entry renderer is built from the emptyContent field and paired with the
            // entries list.
            ItemRendererFactory itemProvider2 = new ItemRendererFactory(deque, this.emptyContent, (byte) 1);
            ComposableLambda2 wrapper2 = new ComposableLambda2(802480018, true, itemProvider2);

            contentBuilder.addEntryAt(dequeSize, keyFn2, typeFn2, wrapper2);
        }

        // For example, compact true with empty entries adds just two items: status, then empty
        // state.
        return Unit.INSTANCE;
    }
}
