/*
 * Supplies list rows for a home-screen app widget from a cached snapshot of notifications.
 * onCreate resolves the widget id from the intent. onDataSetChanged loads that widget's data
 * synchronously and swaps in a new binder. The count, id and view callbacks read whatever binder
 * is cached at that moment, so before the first successful load they report an empty list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class WidgetItemsFactory implements RemoteViewsService.RemoteViewsFactory {
    public int appWidgetId;
    /**
     * Volatile so the binder published by onDataSetChanged is visible to the other callbacks; each
     * reader copies it into a local once, so a concurrent swap cannot change it mid-call.
     */
    public volatile NotificationListItemBinder cache;
    public final Context context;
    public final Intent intent;

    public WidgetItemsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final int getCount() {
        NotificationListItemBinder binder = this.cache;
        return binder == null ? 0 : binder.data.notifications.size();
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final long getItemId(int position) {
        NotificationListItemBinder binder = this.cache;
        if(binder == null) {
            return -1L;
        }
        NotificationItem item = (NotificationItem)CollectionsKt.getOrNull(binder.data.notifications, position);
        // getOrNull turns an out-of-range position into -1 instead of throwing; otherwise the
        // notification's uid is the id, which hasStableIds promises stays fixed.
        return item == null ? -1L : item.uid;
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final RemoteViews getViewAt(int position) {
        NotificationListItemBinder binder = this.cache;
        return binder == null ? null : binder.buildItemViews(position);
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final void onCreate() {
        Intent intent = this.intent;
        // Zero counts as not set, so a missing extra or an explicit 0 falls through to the URI
        // lookup.
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        if(this.appWidgetId != 0) {
            return;
        }
        // Falls back to the widget id encoded in the intent's data URI.
        Uri uri = intent.getData();
        if(uri != null) {
            String s = uri.getSchemeSpecificPart();
            if(s != null) {
                // A blank or non-numeric scheme-specific part leaves the id at 0; a part of "42"
                // gives id 42.
                if(StringsKt.isBlank(s)) {
                    s = null;
                }
                if(s != null) {
                    Number number = StringsKt.toIntOrNull(s);
                    if(number != null) {
                        this.appWidgetId = number.intValue();
                    }
                }
            }
        }
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final synchronized void onDataSetChanged() {
        WidgetDataLoader loader = new WidgetDataLoader(this.context, this.appWidgetId);
        Object object;
        try {
            // Lets the compiler accept the catch below; runBlocking may throw InterruptedException.
            if(false) {
                throw (InterruptedException)null;
            }
            object = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        }
        catch(InterruptedException e) {
            // Restores the interrupt flag so callers still see it; the null result then keeps the
            // previous cache untouched.
            Thread.currentThread().interrupt();
            object = null;
        }
        WidgetData widgetData = (WidgetData)object;
        if(widgetData == null) {
            return;
        }
        this.cache = new NotificationListItemBinder(this.context, widgetData, false, null);
    }

    @Override  // android.widget.RemoteViewsService$RemoteViewsFactory
    public final void onDestroy() {
    }
}
