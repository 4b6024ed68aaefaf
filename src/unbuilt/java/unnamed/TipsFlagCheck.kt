/*
 * Runs one tips action picked by kind: 0 and 1 load a flag from the store on the IO dispatcher and
 * return it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TipsFlagCheck(
    private val store: Repository2,
    private val kind: Int
) {
    suspend fun check(): Any? =
        when (kind) {
            0 -> withContext(Dispatchers.IO) { loadTipsFlag(store, 0) }
            1 -> withContext(Dispatchers.IO) { loadTipsFlag(store, 1) }
            2 -> {
                store.markShown("showed_pin_tips")
                Unit
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, including negatives.
                store.markShown("showed_favorite_tips")
                Unit
            }
        }
}
