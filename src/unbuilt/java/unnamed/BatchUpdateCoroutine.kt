/*
 * Each method casts the stored target and updates to the types its call needs, so a mismatch
 * throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class BatchUpdateCoroutine(
    private val target: Any?,
    private var lastFraction: Float,
    private val updates: Any,
) {
    suspend fun run() {
        val updates = (updates as yz3).value as List<*>
        // Sends the second-to-last entry, for example index 1 of three, and fewer than two entries
        // do nothing.
        if (updates.size > 1) {
            (target as ln5).l0(lastFraction, updates[updates.size - 2] as f34)
        }
    }

    suspend fun animate() {
        (target as bp).u.a(lastFraction, updates as xs)
    }

    suspend fun runLoop(scope: CoroutineScope) {
        val last = wa8.s0(scope.coroutineContext)
        // last is read once before the loop, which repeats until the scope is cancelled.
        while (scope.isActive) {
            yg8.n(currentCoroutineContext()).a(sl0(updates as ni6, last, 4))
        }
    }
}
