/*
 * Builds a SlotEvent from a repository. It fetches once to seed an exception holder, then applies
 * each pending quaternary entry to a collector that shares a mutex and a closed flag. It then
 * clears the queue and sets the flag under the lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ResultCollector(
    private val repository: Repository,
    private val request: StoreRequest,
    private val holder: MultiModeHolder,
) {
    suspend fun collect(): SlotEvent {
        val mutex = Mutex()
        val isClosed = BooleanFlag()
        var exception = ExceptionHolder()

        exception.value = repository.fetch(true, request).payload

        val collector = SuspendCollector2(mutex, isClosed, exception, repository)

        holder.quaternary?.forEach {
            collector.it()
        }
        holder.quaternary = null

        mutex.withLock {
            isClosed.value = true
        }

        val errorMessage = exception.value

        // The code is the message's hash, or 0 when there is no message.
        return SlotEvent(errorMessage?.hashCode() ?: 0, repository.counter().count(), errorMessage)
    }
}
