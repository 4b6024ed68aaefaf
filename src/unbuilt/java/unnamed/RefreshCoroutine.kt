/*
 * Reads one value from a target's store by taking the first emission of its mapped flow, and
 * writes a value back in one preferences edit.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun RefreshCoroutine(target: RefreshTarget): Any? {
    return storeFlow(target.source).map { target.readValue(it) }.first()
}

internal suspend fun RefreshEditCoroutine(target: RefreshTarget) {
    target.source.edit { preferences -> target.writeValue(preferences) }
}
