/*
 * Lets unrelated helpers share two untyped fields, whose meaning depends on the constructor used.
 * The options are an int[2] buffer for getRange, a Context with a lazily built wrapper cache for
 * getMenuItemWrapper, a back callback and its state for isEnabled, or a ReceiverHost plus
 * broadcast receiver for register and unregister. Methods from another group cast the fields to
 * types they may not hold.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverMenuHelper {
    public Object secondary;
    public Object primary;

    public ReceiverMenuHelper() {
        secondary = new int[2];
    }

    public ReceiverMenuHelper(Context host) {
        this.primary = host;
    }

    public ReceiverMenuHelper(BackHandlerOwner owner) {
        primary = new BackCallback(0, this);
        secondary = new BackCallbackState(this, owner);
    }

    public ReceiverMenuHelper(ReceiverHost host) {
        this.secondary = host;
    }

    /**
     * Android throws IllegalArgumentException for a receiver it doesn't have registered; that is
     * swallowed, and primary is cleared either way, so a second call does nothing.
     */
    public void unregister() {
        SystemEventReceiver receiver = (SystemEventReceiver) this.primary;
        if (receiver != null) {
            try {
                ((ReceiverHost) secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {}
            this.primary = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int[] following(int offset);

    public abstract int getType();

    /**
     * Other items pass through unchanged. Each WrappableMenuItem gets one MenuItemWrapper, built
     * on first request from the Context in primary and cached in secondary.
     */
    public MenuItem getMenuItemWrapper(MenuItem item) {
        if (item instanceof WrappableMenuItem) {
            WrappableMenuItem wrappable = (WrappableMenuItem) item;
            SimpleMap map = (SimpleMap) this.secondary;
            if (map == null) {
                map = new SimpleMap(0);
                this.secondary = map;
            }
            MenuItem wrapper = (MenuItem) map.get(wrappable);
            if (wrapper == null) {
                wrapper = new MenuItemWrapper((Context) primary, wrappable);
                ((SimpleMap) this.secondary).put(wrappable, wrapper);
            }
            return wrapper;
        }
        return item;
    }

    // Reuses the shared buffer; null for a negative or empty range.
    public int[] getRange(int start, int end) {
        // The returned array is shared, so getRange(2, 5) then getRange(7, 9) leaves both results
        // reading [7, 9]. A start above end is kept as given.
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[]) this.secondary;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public String getText() {
        String text = (String) this.primary;
        if (text == null) {
            KotlinChecks.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    public boolean isEnabled() {
        return ((BackCallback) primary).isEnabled() && ((BackCallbackState) secondary).active;
    }

    public void onCancel() {}

    public abstract void onUpdate();

    public void onProgress(BackEvent event) {}

    public void onStart() {}

    public abstract void refresh();

    public abstract int[] preceding(int offset);

    /**
     * Unregistering first replaces any earlier registration and leaves primary null, so each call
     * makes a new receiver. A filter with no actions leaves none registered.
     */
    public void register() {
        unregister();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        SystemEventReceiver receiver = (SystemEventReceiver) this.primary;
        if (receiver == null) {
            receiver = new SystemEventReceiver(0, this);
            this.primary = receiver;
        }
        ((ReceiverHost) secondary).context.registerReceiver(receiver, filter);
    }
}
