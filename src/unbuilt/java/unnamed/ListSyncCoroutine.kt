/*
 * Writes the state's current item list into the host's preferences store in one edit; both
 * overloads do the same work.
 */
package unnamed

import androidx.datastore.preferences.core.edit

internal suspend fun ListSyncCoroutine(
    host: SuspendableCheck,
    state: ScopeProvider2,
) {
    val items = state.items
    host.scope.edit { preferences -> preferences.writeItems(items) }
}

internal suspend fun ListSyncCoroutine(
    host: SuspendableCheck,
    state: ScopeProvider2,
    unit: Unit,
) {
    val items = state.items
    host.scope.edit { preferences -> preferences.writeItems(items) }
}
