/*
 * Runs a stored suspending block either directly, or only when the calling scope's coroutine
 * context holds a TransactionKey element, failing otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionWrapper<T>(private val block: suspend () -> T) {
    suspend fun runIn(connection: ConnectionScope): T = block()

    suspend fun run(scope: CoroutineScope): T {
        if (scope.coroutineContext[TransactionKey] != null) {
            return block()
        } else {
            error("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
    }
}
