package unnamed

import android.content.Context
import android.graphics.Color
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads a list widget's rows: the newest stored unread notifications, at most 99, of the apps the
 * widget is set to show (all apps when none is set), and the keys (`<package>__split__<post
 * time>`) of the pinned ones. The widget's settings screen is not built, so the rows take
 * NotificationConfigReader's defaults for a user without the premium features (no numbers, no pin
 * action, one line, default size and colour).
 */
class WidgetDataLoader(
    private val context: Context,
    private val appWidgetId: Int,
) : suspend (CoroutineScope) -> WidgetData {
    override suspend fun invoke(scope: CoroutineScope): WidgetData {
        val packageNames = packageNames(context.appWidgetDataStore.data.first(), appWidgetId)
        val repository = Timestamps(ContextProvider(context))
        val rows = withContext(repository.dispatcher) {
            if (packageNames == null) {
                repository.loadUnread(99)
            } else {
                repository.loadUnread(Int.MAX_VALUE).filter { it.packageName in packageNames }.take(99)
            }
        }
        val pinnedKeys = context.pinDataStore.data.first().asMap().filterValues { it == true }.keys.map { it.name }
        return WidgetData(rows, WidgetSettings(false, false, 1, 12f, Color.BLACK), pinnedKeys)
    }

    companion object {
        /**
         * The apps a widget shows, as NotificationConfigReader stores them per widget id: the
         * non-blank names of the set key, else the single legacy key; null when neither has one.
         */
        fun packageNames(preferences: Preferences, appWidgetId: Int): Set<String>? =
            preferences[stringSetPreferencesKey("target_package_names_$appWidgetId")]
                ?.filter { !it.isBlank() }
                ?.toSet()
                ?.takeIf { it.isNotEmpty() }
                ?: preferences[stringPreferencesKey("target_package_name_$appWidgetId")]
                    ?.takeIf { !it.isBlank() }
                    ?.let { setOf(it) }
    }
}
