/*
 * Builds the RemoteViews for one row of a notification list widget from a snapshot of
 * notifications, pinned keys and display settings. buildItemViews looks up the notification at the
 * given position and attaches fill-in click intents that identify it. It then shows a pin marker,
 * loads the row's icon through a lazily created bitmap cache, and fills the title, body and time
 * text with the configured size, color and line limit. The icon cache is shared by every row this
 * binder builds and is locked while it is read or filled. A null result means the row cannot be
 * built: either the position is out of range or the app label lookup returned an unexpected
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import com.cylano.app.notification_organizer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NotificationListItemBinder
{
    public final Context context;
    /**
     * Snapshot supplying the notification list, the pinned keys and the widget settings that each
     * row reads.
     */
    public final WidgetData data;
    /**
     * Chooses between setting the icon as a raw bitmap or wrapping it in an Icon first.
     */
    public final boolean useBitmapIcon;
    /**
     * May be null; every use below is guarded by a null check.
     */
    public final TraceSpan trace;
    public final Lazy lazyResource;
    /**
     * Created when the first row reaches the icon step and reused afterwards, so icons loaded for
     * one row serve later rows of this binder.
     */
    public final Lazy iconCache;
    public NotificationListItemBinder(Context context, WidgetData data, boolean useBitmapIcon, TraceSpan trace)
    {
        this.context = context;
        this.data = data;
        this.useBitmapIcon = useBitmapIcon;
        this.trace = trace;
        this.lazyResource = LazyKt.lazy(context::getResources);
        this.iconCache = LazyKt.lazy(() -> new IconBitmapCache(context));
    }
    /**
     * Returns null when position is outside the list, for example position 3 of a three-item list,
     * because getOrNull yields null there instead of throwing.
     */
    public final RemoteViews buildItemViews(int position)
    {
        NotificationItem notification = (NotificationItem)CollectionsKt.getOrNull(this.data.notifications, position);
        if(notification == null)
        {
            return null;
        }
        WidgetSettings settings = this.data.settings;
        TraceSpan traceSpan = this.trace;
        if(traceSpan != null)
        {
            traceSpan.switchLabel("row_binding");
        }
        RemoteViews views = new RemoteViews(this.context.getPackageName(), R.layout.widget_notification_list_item);
        // The base intent holds the uid, package, key and post time. Each click target copies it
        // and adds its own target name, so the item and the icon send distinguishable fill-ins for
        // the same notification.
        Intent baseIntent = new Intent();
        Bundle extras = new Bundle();
        extras.putInt("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", notification.uid);
        extras.putString("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_PACKAGE_NAME", notification.packageName);
        extras.putString("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_KEY", notification.key);
        extras.putLong("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_POST_TIME", notification.postTime);
        baseIntent.putExtras(extras);
        Intent itemIntent = new Intent(baseIntent);
        itemIntent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_CLICK_TARGET", "item");
        Intent iconIntent = new Intent(baseIntent);
        iconIntent.putExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_CLICK_TARGET", "icon");
        views.setOnClickFillInIntent(R.id.item_container, itemIntent);
        views.setOnClickFillInIntent(R.id.icon, iconIntent);
        // The pin marker sends the same icon target as the icon itself.
        views.setOnClickFillInIntent(R.id.pin_icon, iconIntent);
        // Pinned state is matched on package name and post time only, not on key or uid: package
        // a.b posted at 42 gives the key a.b__split__42.
        String pinKey = new StringBuilder(notification.packageName).append("__split__").append(notification.postTime).toString();
        boolean pinned = this.data.pinnedKeys.contains(pinKey);
        views.setViewVisibility(R.id.pin_icon, (pinned ? 0 : 8));
        IconBitmapCache cache = (IconBitmapCache)this.iconCache.getValue();
        String packageName = notification.packageName;
        String iconKey = notification.iconKey;
        Bitmap icon;
        // The cache stays locked for the whole lookup, so checking a map and filling it happen as
        // one step.
        synchronized(cache)
        {
            icon = null;
            if(iconKey != null && !StringsKt.isBlank(iconKey))
            {
                Map iconBitmaps = cache.iconBitmaps;
                // This uses containsKey rather than a null check, so an icon key whose loader
                // returned no drawable is stored as null and not loaded again; such rows then fall
                // through to the app icon.
                if(!iconBitmaps.containsKey(iconKey))
                {
                    Drawable drawable = (Drawable)cache.iconLoader.invoke(iconKey);
                    iconBitmaps.put(iconKey, (drawable == null ? null : cache.toBitmap(drawable)));
                }
                icon = (Bitmap)iconBitmaps.get(iconKey);
            }
            // Falls back to the app icon when the notification has no usable icon of its own.
            if(icon == null)
            {
                LinkedHashMap appIconBitmaps = cache.appIconBitmaps;
                Object cached = appIconBitmaps.get(packageName);
                // Here a null entry counts as missing, so the app icon for a package is loaded
                // again whenever its stored bitmap is null.
                if(cached == null)
                {
                    cached = cache.toBitmap(((Drawable)cache.appIconLoader.invoke(packageName)));
                    appIconBitmaps.put(packageName, cached);
                }
                icon = (Bitmap)cached;
            }
        }
        TraceSpan traceSpan1 = this.trace;
        if(traceSpan1 != null)
        {
            traceSpan1.switchLabel("row_binding");
        }
        if(this.useBitmapIcon)
        {
            views.setImageViewBitmap(R.id.icon, icon);
        }
        else
        {
            views.setImageViewIcon(R.id.icon, Icon.createWithBitmap(icon));
        }
        String title = notification.title;
        String subText = notification.subText;
        // A non-blank subText is appended only to a non-blank title: title Mail with subText Work
        // shows Mail - Work.
        if(title != null && !StringsKt.isBlank(title))
        {
            if(subText != null && !StringsKt.isBlank(subText))
            {
                title = title + " - " + subText;
            }
        }
        else
        {
            // When the title is missing, the first label found by the two loaders, tried in order,
            // replaces the uninstalled-app text, but only if that label is not blank.
            title = this.context.getString(R.string.notification_list_app_uninstalled);
            LookupResult labelResult = LookupChain.firstFound(new AppLabelLoader(this.context, packageName, ((byte)1)), new AppLabelLoader(this.context, packageName, ((byte)2)));
            if(labelResult instanceof FoundResult)
            {
                CharSequence label = (CharSequence)((FoundResult)labelResult).value;
                if(!StringsKt.isBlank(label))
                {
                    title = (String)label;
                }
            }
            else if(!labelResult.equals(NoIconResult.INSTANCE))
            {
                return null;
            }
        }
        // Numbers are one-based and are added after the subtext or label choice: position 0 with
        // title Mail becomes 1. Mail.
        if(this.data.settings.showNumbers)
        {
            StringBuilder numbered = new StringBuilder();
            numbered.append(position + 1);
            numbered.append(". ");
            numbered.append(title);
            title = numbered.toString();
        }
        views.setTextViewText(R.id.title, title);
        boolean showPinAction = settings.showPinAction;
        String pinLabel = this.context.getString(R.string.dialog_label_pin);
        String unpinLabel = this.context.getString(R.string.dialog_label_unpin);
        String description = title;
        // When the pin action is shown, the icon is described by the action a tap would take:
        // unpin for a pinned row, pin otherwise. Without the pin action, the description is the
        // final title, numbering included.
        if(showPinAction)
        {
            if(pinned)
            {
                description = unpinLabel;
            }
            else
            {
                description = pinLabel;
            }
        }
        views.setContentDescription(R.id.icon, description);
        // bigText wins over text. The chosen value is trimmed, and when both are null the text
        // view is set to null.
        String bodyText = notification.bigText;
        if(bodyText == null)
        {
            bodyText = notification.text;
        }
        views.setTextViewText(R.id.text, (bodyText == null ? null : StringsKt.trim((CharSequence) bodyText)));
        // setMaxLines is invoked by name through setInt with the configured limit.
        views.setInt(R.id.text, "setMaxLines", settings.maxLines);
        long postTime = notification.postTime;
        // Time only for today's notifications, otherwise date and time without the year.
        int flags = 1;
        if(!DateUtils.isToday(postTime))
        {
            flags = 65561;
        }
        // isToday compares postTime with the current day, so the same row can change format when
        // it is rebuilt on a later day.
        String timeLabel = DateUtils.formatDateTime(this.context, postTime, flags);
        views.setTextViewText(R.id.time_label, timeLabel);
        // Title, body and time share one text size and one text color from the settings.
        views.setTextViewTextSize(R.id.title, 2, settings.textSize);
        views.setTextViewTextSize(R.id.text, 2, settings.textSize);
        views.setTextViewTextSize(R.id.time_label, 2, settings.textSize);
        views.setInt(R.id.title, "setTextColor", settings.textColor);
        views.setInt(R.id.text, "setTextColor", settings.textColor);
        views.setInt(R.id.time_label, "setTextColor", settings.textColor);
        return views;
    }
}
