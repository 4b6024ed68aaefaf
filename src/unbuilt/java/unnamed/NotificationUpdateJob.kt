/*
 * Holds suspending helpers. animateToTarget records the drag target and runs the drag. Only if the
 * change is confirmed does it move to the anchor position with the last velocity and set both the
 * current and settled values. removeStaleHistory gathers notification keys from the groups,
 * deletes them from history and logs the count. The other helpers delegate to a session, runner or
 * writer.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.cancellation.CancellationException

// Drags the state to the target value and settles there if the change is confirmed.
internal suspend fun animateToTarget(state: AnchoredState, target: Any?, block: DragAction) {
    state.dragTarget.setValue(target)
    runRestartable({ state.anchorInputs() }) { inputs -> state.runDrag(block, inputs) }
    // The confirmation check runs only after runRestartable has returned.
    if (state.confirmValueChange(target)) {
        val position = state.anchors().positionOf(target)
        state.dragScope.dragTo(position, state.lastVelocity.get())
        state.currentValue.setValue(target)
        state.settledValue.setValue(target)
    }
}

internal suspend fun runInSession(
    session: SessionManager,
    context: ExecutionContext,
    block: suspend (Any?) -> Any?,
): Any? = runScoped { session.execute(context, block) }

// Removes the history entries of all notifications still held by the groups.
internal suspend fun removeStaleHistory(
    syncRequested: BooleanHolder,
    groups: LinkedHashMap<*, NotificationGroup>,
    service: MyNotificationListenerService,
) {
    // Nothing runs unless a sync was requested.
    if (!syncRequested.value) return
    try {
        // collectionOf wraps pending so it joins the group's notifications, and the set drops keys
        // repeated across groups.
        val keys = groups.values.toList().flatMap { group ->
            (group.notifications + collectionOf(group.pending)).map { notification ->
                MyNotificationListenerService.keyOf(notification)
            }
        }.toSet()
        val removedCount = service.historyStore.removeKeys(keys)
        // Zero removals log nothing.
        if (removedCount > 0) {
            Analytics.logRemovedCount(removedCount, service.applicationContext)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Other failures are reported and
        // the sync trigger is reset instead of being propagated.
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        service.syncTrigger.reset()
    }
}

internal suspend fun runTask(runner: TaskRunner, key: TaskKey, block: suspend (Any?) -> Any?): Any? =
    runner.execute(key, block)

internal suspend fun saveEntry(writer: EntryWriter, key: String, value: String): Any? =
    writer.write(Entry(key, value))
