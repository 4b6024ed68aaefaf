package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.pinDataStore

/** The pin store, where the saved (pinned) notifications are kept. */
val Context.dataStore: DataStore<Preferences>
    get() = pinDataStore

/**
 * The post times of the saved (pinned) notifications: the keys `<package>__split__<post time>`
 * whose value is true. Marking read leaves these post times alone.
 */
class SavedListFlow(private val preferences: Flow<Preferences>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        preferences
            .map { prefs ->
                prefs.asMap()
                    .filter { (key, value) -> key.name.contains("__split__") && value == true }
                    .mapNotNull { (key, _) -> key.name.substringAfter("__split__").toLongOrNull() }
            }.collect(collector)
    }
}
