/*
 * Runs one of several background jobs for the notification listener service, picked by the integer
 * variant given at construction. Each job reads state the service exposes (active notifications,
 * rule and app stores, a pending count) or hands small service-bound steps to helpers such as a
 * task gate, a retrier, a timer or the IO dispatcher. The saving and pending-count jobs record
 * ordinary exceptions with the crash reporter but rethrow cancellation. Nothing is shared between
 * jobs apart from the service itself.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One of the listener service's background jobs, chosen by variant.
class NotificationListenerJob(
    private val service: MyNotificationListenerService,
    private val variant: Int,
) {

    /**
     * Any variant not matched below, such as 9 or -1, falls through to collecting events.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> saveActiveNotifications()
        1 -> collectRuleUpdates()
        2 -> collectAppUpdates()
        3 -> showPendingCount()
        4 -> runGated()
        5 -> syncState()
        6 -> latestPostTime()
        7 -> runInBackground()
        8 -> retryWithBackoff()
        else -> collectEvents()
    }

    private suspend fun saveActiveNotifications() {
        try {
            // If the service has no active notifications array, nothing is logged or saved.
            val notifications = service.activeNotifications ?: return
            for (notification in notifications) {
                // Every notification goes into the in-memory log before the whole batch is saved,
                // so a failing save still leaves them logged.
                service.notificationLog.add(notification)
            }
            service.saveNotifications(notifications.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    private suspend fun collectRuleUpdates() {
        val store = service.ruleStore.value
        transformUpdates(store.updates, ListenerStep(null, store))
            .collect(ListenerCollector(0, service))
    }

    private suspend fun collectAppUpdates() {
        val store = service.appStore.value
        val selector = UpdateSelector(6)
        transformUpdates(store.updates, SelectedUpdateStep(null, selector, store, 5))
            .collect(ListenerCollector(1, service))
    }

    private suspend fun showPendingCount() {
        try {
            // A result that is not a Number throws ClassCastException here, which the catch below
            // records before calling onPendingCountFailed.
            val qualifiedNumber = (service.pendingCount.await() as Number).toInt()
            // A count of zero or less shows nothing.
            if (qualifiedNumber > 0) {
                PendingCountNotifier.show(qualifiedNumber, service.applicationContext)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            service.onPendingCountFailed()
        }
    }

    private suspend fun runGated() {
        service.taskGate.runWhen(ServiceCondition(6, service), ListenerStep(service, null, 0))
    }

    private suspend fun syncState() {
        service.syncState()
    }

    private suspend fun latestPostTime(): Result<Any?> =
        TimedResult.measure(
            "MyNotificationListenerService.saveActiveNotificationsOnConnect.latestPostTime",
            ServiceTask(service, null, 1),
        )

    private suspend fun runInBackground() {
        withContext(Dispatchers.IO, ServiceWork(service, null, 26))
    }

    private suspend fun retryWithBackoff() {
        Retrier.DEFAULT.retry(
            5, 5000L, 60000L,
            ServiceHook(service, 5), ServiceHook(service, 6),
            RetryFilter(2, null),
            ServiceTask(service, null, 2),
            RetryCallback(16),
            ServiceStep(service, null, 4)
        )
    }

    private suspend fun collectEvents() {
        // The events come from the locator's store for the application context, not from a field
        // on the service.
        val events = ServiceLocator.get(service.applicationContext).store.events
        consumeFlow(EventsFlow(events, 0), EventHandler(service, null, 3))
    }
}
