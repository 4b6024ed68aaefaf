package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * The list widget's default delete handler: removes the settings stored for one widget id, the
 * keys that end in that id.
 */
class WidgetSettingsDeleter(
    private val appWidgetPreferences: DataStore<Preferences>,
) : WidgetUpdateFunction {
    override suspend fun invoke(context: Any?, appWidgetId: Any?) {
        val suffix = "_$appWidgetId"
        appWidgetPreferences.edit { preferences ->
            preferences.asMap().keys.filter { it.name.endsWith(suffix) }.forEach { preferences.remove(it) }
        }
    }
}
