/*
 * Runs a bulk update on a list of notification ids and then offers to reverse it through a
 * snackbar. It first captures a preference flag and a count, then plays the removal animation for
 * the distinct ids and waits for it. It writes the store change, saves the list grouping mode with
 * the count, resets the animation state and shows the message. If the snackbar action is chosen,
 * the store write is repeated with the reverse mode on the same ids.
 */
package unnamed

import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class MarkAllReadCoroutine(
    private val container: ServiceHolder,
    private val notificationIds: List<Long>,
    private val filterType: String,
    private val query: String,
    private val importance: ImportanceFilter,
    private val onDone: () -> Unit,
    private val snackbar: RefreshConfig,
    private val selectedIds: List<Long>,
) {

    suspend fun run() {

        // This first value decides whether the snackbar gets a reverse action: a label is supplied
        // only when it is false.
        val hadUnreadReceived = MappedSettingFlow(container.preferences.data, 2).first() as Boolean

        // The count is taken on IO before the store write below, and is reused for the saved list
        // mode and the message.
        val alreadyReadCount = (withContext(
            Dispatchers.IO,
            BulkReadCountTask(container, notificationIds, selectedIds, null, 6),
        ) as Number).toInt()

        // Duplicates are dropped for the animation request, but the store writes below still get
        // the original list.
        val exemptIds = notificationIds.distinct()
        // The removal animation only runs when there is something to remove
        if (exemptIds.isNotEmpty()) {
            val optSav = if (exemptIds.isEmpty()) {
                container.repository.removalAnimation.state.value = StateEventFlow(0L, RemovalResult(0))
                null
            } else {
                // Each request takes a fresh sequence number. A null result marks it pending until
                // the animation reports back.
                val seq = container.repository.removalAnimation.sequence
                    .incrementAndGet()
                val entry = CacheSnapshot(seq, exemptIds)
                container.repository.removalAnimation.state.value = StateEventFlow(seq, null)
                entry
            }

            if (optSav == null) {
                val eventToken = container.repository.events
                eventToken.emit(
                    ChangeEvent(
                        eventToken.counter.incrementAndGet(),
                        ResetEvent
                    )
                )
            } else {
                val eventToken = container.repository.events
                eventToken.emit(
                    ChangeEvent(
                        eventToken.counter.incrementAndGet(),
                        RemovalRequestedEvent(optSav)
                    )
                )
            }
            val handle = optSav?.requestId
            val animationState = if (handle != null) {
                val task = NotificationTaskRunner(
                    container,
                    handle,
                    null,
                    0,
                )
                // Gives up after 500 ms and yields null, so a missing result means no extra wait.
                withTimeoutOrNull(500L, task) as StateEventFlow?
            } else {
                null
            }
            // A missing result or a count of zero or less becomes 0, which skips the delay.
            val removedCount = animationState?.result?.count?.takeIf { it > 0 } ?: 0
            // Wait until the removal animation has finished: a base time plus a step per extra item
            val delayMs = if (removedCount > 0) 350L + (removedCount - 1).coerceAtLeast(0) * 30L else 0L
            // For example, 5 removed items wait 350 + 4 × 30 = 470 ms, and 1 item waits 350 ms.
            if (delayMs > 0L) kotlinx.coroutines.delay(delayMs)
        }
        val store = container.repository.notificationStore
        withContext(store.dispatcher, SplitAssignments(store, notificationIds, null, 0))
        // Any other filter type, including "chronological", maps to Chronological.
        val listMode = when {
            filterType == "app_flat" -> GroupingMode.AppFlat
            filterType == "group" -> GroupingMode.Group
            filterType == "filter" -> GroupingMode.Filter
            filterType == "title_filter" -> GroupingMode.TitleFilter
            else -> GroupingMode.Chronological
        }
        val listSettings = container.repository.listSettings
        withContext(
            listSettings.dispatcher,
            ListModeSaveTask(listSettings, listMode, alreadyReadCount, null, 3),
        )
        val ctx = container.context
        // Clearing the animation state and emitting a reset after the writes lets observers drop
        // any pending removal.
        container.repository.removalAnimation.state.value = StateEventFlow(0L, RemovalResult(0))
        val eventToken = container.repository.events
        eventToken.emit(
            ChangeEvent(
                eventToken.counter.incrementAndGet(),
                ResetEvent
            )
        )
        val topFilterOnly = (importance == ImportanceFilter.ImportantOnly)
        // Filter views always show the count. The other three show it only when the query is
        // non-blank or only important items are shown. For example, "group" with a blank query and
        // no importance filter gives null and the generic message.
        val snackShow: Int? = when (filterType) {
            "chronological", "app_flat", "group" -> if (SafeCallDecl.isBlank(query) && !topFilterOnly) null else alreadyReadCount
            "filter", "title_filter" -> alreadyReadCount
            else -> null
        }
        // If the plural lookup yields null, the generic message is used instead.
        val sizeBanner = if (snackShow != null) with(snackShow) { ctx.resources.getQuantityString(R.plurals.snackbar_message_bulk_already_read_count, snackShow, snackShow) as String? ?: ctx.getString(R.string.toast_message_all_already_read) } else ctx.getString(R.string.toast_message_all_already_read)
        // The caller is released before the snackbar, so it does not wait for dismissal.
        onDone()
        val reverseLabel = if (hadUnreadReceived) null else ctx.getString(R.string.toast_action_restore_bulk_already_read)
        // Suspends until the snackbar is dismissed or its action is chosen.
        val result = snackbar.showSnackbar(sizeBanner, reverseLabel, DurationKind.Long)
        if (result == SnackbarResult.ActionPerformed) {
            val eventToken = container.repository.events
            container.repository.removalAnimation.state.value = StateEventFlow(0L, RemovalResult(0))
            eventToken.emit(
                ChangeEvent(
                    eventToken.counter.incrementAndGet(),
                    ResetEvent
                )
            )
            val restoreStore = container.repository.notificationStore
            // Mode 1 applies to the same ids that mode 0 changed above.
            withContext(restoreStore.dispatcher, SplitAssignments(restoreStore, notificationIds, null, 1))
        }
    }
}
