/*
 * Loads notification lists on Dispatchers.IO into shared state holders and cancels listed
 * notifications through a listener service. Both refresh methods clear showUtilScale, set
 * emptyState from the result and replace items only when the contents differ.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSyncer {

    suspend fun refreshWithGuard(
        appKey: MutableStateValue<Boolean>,
        showUtilScale: MutableStateValue<Boolean>,
        emptyState: MutableStateValue<Boolean>,
        items: ResultList,
        context: Context,
        source: SyncSource,
        listLabel: String,
        currentPkg: String,
        syncMode: Byte,
    ) {
        // A set appKey makes this call skip the refresh and reset the flag, so the next call
        // refreshes.
        if (appKey.value) {
            appKey.value = false
            return
        }

        val newItems = withContext(Dispatchers.IO, DelegatingSuspendJob(context, source, listLabel, currentPkg, syncMode = syncMode))
        showUtilScale.value = false
        emptyState.value = newItems.isEmpty()
        // An unchanged list is left in place instead of being cleared and refilled.
        if (items.toList() != newItems) {
            items.clear()
            items.addAll(newItems)
        }
    }

    suspend fun refreshWithState(
        showUtilScale: MutableStateValue<Boolean>,
        emptyState: MutableStateValue<Boolean>,
        items: ResultList,
        context: Context,
        source: SyncSource,
        listLabel: String,
        currentPkg: String,
        refreshTrigger: MutableStateValue<Boolean>,
    ) {
        val newItems = withContext(Dispatchers.IO, ComputeContinuation(context, source, listLabel, currentPkg, refreshTrigger, 2))
        showUtilScale.value = false
        emptyState.value = newItems.isEmpty()
        if (items.toList() != newItems) {
            items.clear()
            items.addAll(newItems)
        }
    }

    suspend fun cancelListed(
        listener: NotificationListenerService,
        listed: ArrayList<AnchorResult>,
    ): Int {
        var cancelledCount = 0
        try {
            // With no active notifications reported, the method returns 0.
            val allSbns = listener.activeNotifications ?: return 0

            // A set, so a key listed twice is cancelled and counted once.
            val keysToCancel = mutableSetOf<String>()
            // Only notifications still posted with the same key and post time are considered.
            listed.forEach { (key, postTime) ->
                val sbn = allSbns.firstOrNull { it.key == key && it.postTime == postTime }
                if (sbn == null) return@forEach
                val shouldCancel = AppServiceLocator.instance.shouldCancel(listener, sbn)
                if (shouldCancel) { keysToCancel.add(key) }
            }

            keysToCancel.forEach { s ->
                try {
                    CancelLogger.log(s)
                    listener.cancelNotification(s)
                    // Only successful cancels are counted. A failing key is reported and the loop
                    // moves on to the others.
                    cancelledCount++
                } catch (e: Exception) {
                    ErrorReporter.getInstance().recordException(RuntimeException("Failed to cancel notification in batch: key=$s", e))
                }
            }
        } catch (e: Exception) {
            // A failure while the keys are gathered happens before any cancel, so 0 is returned.
            ErrorReporter.getInstance().recordException(RuntimeException("Failed to cancel multiple status bar notifications", e))
        }

        return cancelledCount
    }
}
