package unnamed;

import android.text.InputFilter;

/**
 * Forwards to an {@link EmojiFilterHelper} while emoji support is available.
 */
public final class EmojiTextFilter extends AppFilterComposables {
    public final EmojiFilterHelper delegate;

    public EmojiTextFilter(EmojiCompatConfig config) {
        delegate = new EmojiFilterHelper(config);
    }

    @Override
    public final void setExpanded(boolean expanded) {
        if (!EmojiSupport.isSupported()) {
            // Only store the flag on the helper without applying it.
            delegate.expanded = expanded;
            return;
        }

        delegate.setExpanded(expanded);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        if (!EmojiSupport.isSupported()) {
            return filters;
        }

        return delegate.applyFilters(filters);
    }

    @Override
    public final void setCollapsed(boolean collapsed) {
        if (!EmojiSupport.isSupported()) {
            return;
        }

        delegate.setCollapsed(collapsed);
    }
}
