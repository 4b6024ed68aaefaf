/*
 * Handles widget click broadcasts and provides two small coroutine helpers for list screens.
 * NotificationClickHandler chooses a click action from the intent's target extra and, unless
 * isWidgetOnly is set, from per-widget settings loaded through NotificationItemFactory. It then
 * runs that action and finishes the broadcast's PendingResult in a finally block. ItemCountTracker
 * recounts visible items for certain view modes and fires a callback when the count drops to zero.
 * MessageEffect passes controller and message callbacks to runMessageFlow when enabled.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver.PendingResult
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationClickHandler(
    private val intent: Intent,
    private val isWidgetOnly: Boolean,
    private val context: Context,
    private val params: WidgetActionParams?,
    private val result: PendingResult,
) {
    suspend fun handle() {
        try {
            val target = intent.getStringExtra("com.example.app.notification_organizer.widget.EXTRA_WIDGET_CLICK_TARGET")
            val clickTarget = ClickTarget.fromExtra(target)
            // This default is kept when isWidgetOnly skips loading the widget settings.
            var action = ClickAction.SHOW_DETAIL

            if (!isWidgetOnly) {
                // Falls back to 0 when the intent carries no widget id, so loadIcons is then
                // called with 0.
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                val appContext = context.applicationContext
                val repository = widgetRepository(appContext)
                val dispatchers = AppContainer.get(appContext).settings.dispatcher

                val handler = NotificationItemFactory(repository, dispatchers)
                val items = handler.loadIcons(widgetId)

                // ITEM clicks always follow clickBehavior. Any other target, including the one
                // fromExtra gives for a missing extra, toggles the pin when pinOnClick is true.
                action = when (clickTarget) {
                    ClickTarget.ITEM -> actionFor(items.clickBehavior)
                    else -> if (items.pinOnClick) ClickAction.TOGGLE_PIN else actionFor(items.clickBehavior)
                }
            }

            when (action) {
                // Actions that start UI switch to the main dispatcher, while togglePin and
                // markOpened run in the caller's context.
                ClickAction.SHOW_DETAIL -> withContext(Dispatchers.Main) {
                    WidgetClickActions.showDetail(clickTarget, params, intent, context)
                }
                // OPEN_APP and TOGGLE_PIN do nothing when params is null.
                ClickAction.OPEN_APP -> if (params != null) {
                    withContext(Dispatchers.Main) {
                        WidgetClickActions.openApp(context, params)
                    }
                    WidgetClickActions.markOpened(context, params.id)
                }
                ClickAction.DIRECT_OPEN_NOTIFICATION -> withContext(Dispatchers.Main) {
                    WidgetClickActions.openNotification(params, intent, context)
                }
                ClickAction.TOGGLE_PIN -> if (params != null) {
                    WidgetClickActions.togglePin(context, params)
                }
            }
        } finally {
            // Runs even if an action throws, so the asynchronous broadcast result is always
            // completed.
            result.finish()
        }
    }

    /**
     * Exhaustive mapping from the stored per-widget click behaviour to a click action.
     */
    private fun actionFor(behavior: ItemClickBehavior): ClickAction = when (behavior) {
        ItemClickBehavior.OPEN_APP -> ClickAction.OPEN_APP
        ItemClickBehavior.OPEN_NOTIFICATION -> ClickAction.DIRECT_OPEN_NOTIFICATION
        ItemClickBehavior.SHOW_DETAIL -> ClickAction.SHOW_DETAIL
    }
}

class ItemCountTracker(
    private val viewMode: String?,
    private val useListSize: Boolean,
    private val items: List<*>,
    private val countState: ValueHolder<ItemCount?>,
    private val filters: List<*>,
    private val context: Context,
    private val onEmptied: ValueHolder<() -> Unit>,
) {
    suspend fun update() {
        // Any other view mode, including null, skips counting and leaves countState unchanged.
        if (viewMode != "chronological" && viewMode != "app_flat" && viewMode != "group" &&
            viewMode != "filter" && viewMode != "title_filter"
        ) {
            return
        }
        val count = if (useListSize) {
            items.size
        } else {
            // Filtered counting runs on the IO dispatcher, while useListSize takes the raw list
            // size instead.
            withContext(Dispatchers.IO) { countVisibleItems(items, filters, context) }
        }
        // Negative counts are stored as 0.
        val clamped = if (count >= 0) count else 0
        // previous is null before the first update, so a list that starts empty never fires
        // onEmptied. For example, a count of 3 followed by 0 fires it, but 0 followed by 0 does
        // not.
        val previous = countState.value
        // Notify once when the list goes from non-empty to empty.
        if (previous != null && previous.count > 0 && clamped == 0) {
            onEmptied.value.invoke()
        }
        countState.value = ItemCount(clamped)
    }
}

class MessageEffect(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: ValueHolder<() -> Unit>,
    private val controller: UiController,
    private val messageHost: MessageHost,
    private val message: String,
    private val actionLabel: String,
) {
    suspend fun run() {
        if (enabled) {
            // onDismiss.value is read when run is called, so the callback passed is the one held
            // at that moment.
            runMessageFlow(
                { controller.begin() },
                onAction,
                { controller.end() },
                { messageHost.show(message, actionLabel) },
                onDismiss.value,
            )
        }
    }
}
