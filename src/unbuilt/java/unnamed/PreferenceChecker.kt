/*
 * Reports whether a condition holds: the listener must accept the argument first, then the named
 * preferences must contain one tracked key, or any entry at all when every key counts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceChecker(
    private val context: Context,
    private val preferencesName: String,
    keys: Set<String>,
    private val listener: DebounceEvent,
    private val scheduler: WidgetUpdateScheduler
) {
    /**
     * Opened lazily, so the file is touched only once the listener has accepted.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            /* name = */ preferencesName,
            /* mode = */ Context.MODE_PRIVATE
        )
    }

    // A null key set means that every stored preference counts.
    private val keys: Set<String>? =
        if (keys === PreferenceKeySets.allKeys) null else keys.toMutableSet()

    suspend fun isConditionMet(rat: Any?): Boolean {
        val isConditionMet = listener.invoke(rat)
        if (!isConditionMet) {
            return false
        }

        val localKeys = this.keys
            ?: return this.preferences.all.isNotEmpty()

        val sharedPreferences = this.preferences
        return localKeys.any { string ->
            string in sharedPreferences
        }
    }
}
