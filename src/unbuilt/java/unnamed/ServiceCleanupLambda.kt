/*
 * Wraps a repository call so that non-cancellation failures become a FailureResult, and checks
 * whether a notification listener service holds no tracked notifications. A disconnected listener
 * counts as empty, and a non-empty map flags a save and clears cached groups.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

class ServiceCleanupLambda {

    suspend fun cleanupRecord(
        repository: Repository,
        countLoader: ToggleStateCoroutine,
        flag: Boolean,
    ): AnchorResult {
        val value = try {
            repository.execute(true, countLoader)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            // Any other failure is reported with the fallback count, which must be an Int or the cast
            // throws.
            val fallback = countLoader.invoke(flag)
            return AnchorResult(FailureResult(throwable, fallback as Int), true)
        }
        return AnchorResult(value, true)
    }

    suspend fun cleanupService(service: MyNotificationListenerService): Boolean {
        val mutex = service.stateMutex
        if (!service.listenerConnected.get()) {
            return true
        }
        val wasEmpty = mutex.withLock { service.notificationsByKey.isEmpty() }
        if (!wasEmpty) {
            service.needsSave.set(true)
            service.clearCachedGroups()
        }
        // While processing is set the result is false; otherwise the map is read again under the
        // lock, since it may have changed after the first read.
        if (service.processing.get()) {
            return false
        }
        return mutex.withLock { service.notificationsByKey.isEmpty() }
    }
}
