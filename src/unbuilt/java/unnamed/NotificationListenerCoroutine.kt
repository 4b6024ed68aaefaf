/*
 * Coroutine helpers for a notification listener service. One checks an incoming notification
 * against a grouping rule and dispatches it. Another emits notification table changes only while
 * the service is ready. The last emits a freshly generated session when session storage fails to
 * initialize.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext

internal suspend fun MyNotificationListenerService.handleIncoming(
    notification: NotificationRecord,
    rule: GroupingRule
) {
    val context: Context = applicationContext
    val packageName = notification.packageName
    val ruleName = rule.name
    val keywords = rule.keywords
    // The rule check runs on the IO dispatcher, and a notification that does not match is dropped
    // without being dispatched.
    val matched: Boolean = withContext(Dispatchers.IO) {
        isRuleMatched(packageName, keywords, context, ruleName)
    }
    if (!matched) return
    // While the service reports a connection the notification is dispatched at once; otherwise it
    // goes to dispatchLater.
    if (MyNotificationListenerService.isConnected.get()) {
        dispatchNow(notification)
    } else {
        dispatchLater(notification)
    }
}

internal suspend fun FlowCollector<Any?>.emitNotificationChanges(
    state: ServiceState,
    provider: DatabaseProvider
) {
    // Only observe the notification table while the service is ready
    val changes = if (state is ServiceReady) {
        observeTables(provider.databaseFactory().database, arrayOf("notification"), NotificationQuery(8))
    } else {
        emptyFlow()
    }
    emitAll(changes)
}

internal suspend fun FlowCollector<SessionRecord>.emitFallbackSession(
    error: Throwable,
    store: SessionStore
) {
    // The failure is logged and a new session is emitted in place of the stored one, so the
    // collector still receives a value.
    val session = store.sessionGenerator.generateNewSession(null)
    val fallback = SessionRecord(session, null, null)
    Log.d(
        "FirebaseSessions",
        "Init session datastore failed with exception message: " + error.message +
                ". Emit fallback session " + session.sessionId
    )
    emit(fallback)
}
