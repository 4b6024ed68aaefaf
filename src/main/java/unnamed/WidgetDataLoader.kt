package unnamed

import android.content.Context
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads a list widget's rows: the newest stored unread notifications, at most 99, and the keys
 * (`<package>__split__<post time>`) of the pinned ones. The widget's
 * settings screen is not built, so the rows take NotificationConfigReader's defaults for a user
 * without the premium features (no numbers, no pin action, one line, default size and colour).
 */
class WidgetDataLoader(
    private val context: Context,
    private val appWidgetId: Int,
) : suspend (CoroutineScope) -> WidgetData {
    override suspend fun invoke(scope: CoroutineScope): WidgetData {
        val repository = Timestamps(ContextProvider(context))
        val rows = withContext(repository.dispatcher) { repository.loadUnread(99) }
        val pinnedKeys = context.pinDataStore.data.first().asMap().filterValues { it == true }.keys.map { it.name }
        return WidgetData(rows, WidgetSettings(false, false, 1, 12f, Color.BLACK), pinnedKeys)
    }
}
