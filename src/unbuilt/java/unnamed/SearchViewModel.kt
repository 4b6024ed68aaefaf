/*
 * Runs a two-argument suspend block once, passing it a collector derived from the caller's
 * coroutine scope, as a hand-built coroutine state machine. invoke makes a fresh copy through
 * create, and that copy keeps the scope argument in value before invokeSuspend runs. label records
 * whether the block has started, so a resumption only rethrows a failure or finishes with Unit.
 */
package unnamed

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel (
    val repository: NotificationRepository,
    val configRepository: AppConfigRepository,
) : AdViewModelBase() {

    /**
     * Must be assigned before selectDay or any day-related action runs, or reading it throws
     * UninitializedPropertyAccessException. On an empty list, ActionBack passes -1 to selectDay,
     * and dayList[-1] throws.
     */
    lateinit var dayList: ArrayList<DayEntry>

    val stateHolder = StateFlowHolder2(0)
    /**
     * Read-only view used by handleAction and currentQuery. Every write goes through
     * stateHolder.mutableState.
     */
    val stateSource = stateHolder.state

    val pendingState = ConfigHolder(0)
    val stateFlowA = pendingState.stateFlowA as StateStream
    val stateFlowB = pendingState.stateFlowB as StateStream

    val filterFlowA = FilterFlow(9, FilterSource(repository))
    val filterFlowB = FilterFlow(10, FilterSource(repository))
    val archiveStore = ArchiveStore(ArchiveSource(repository))
    /**
     * The query methods later cast queryRunner.delegate to QueryDelegate and its target to
     * NotificationRepository to reach the dispatcher.
     */
    val queryRunner = QueryRunner(9, QueryDelegate(21, repository))

    init {
        configRepository::debugUnlimitedAlreadyRead
    }

    /**
     * Each limited query calls resolve() afresh and converts the result to Long, so a changed
     * config source affects the next query.
     */
    val archiveHost = ArchiveLimit().apply {
        source = configRepository::unlimitedArchive
        policy = DefaultLimitPolicy
    }

    // Three days back from now, in milliseconds.
    val cutoffFilter = MutableStateFlow(System.currentTimeMillis() - 259200000L)

    /**
     * Same object as cutoffFilter, so request actions read whatever refreshCutoff last wrote.
     */
    val cutoffFlow = cutoffFilter

    /**
     * Copies the latest config into UI state, then checks archive status on the IO dispatcher. An
     * unlimited archive sets the cutoff to 0, which covers all history. Otherwise the cutoff is
     * now minus three days: with now at 1,000,000,000,000 ms it becomes 999,740,800,000. The
     * cutoff is published before ArchiveApplyTask runs with the same status.
     */
    suspend fun refreshCutoff() {
        val holder = stateHolder
        val config = configRepository.configStore.configFlow.first()
        holder.mutableState.update { st ->
            st.copy(config = config)
        }
        val status: ArchiveStatus = withContext(Dispatchers.IO, ArchiveCheckTask(this, null))
        val cutoff = if (status.isUnlimited) {
            0L
        } else {
            System.currentTimeMillis() - 259200000L
        }
        cutoffFilter.value = cutoff
        withContext(Dispatchers.IO, ArchiveApplyTask(status, this, null))
    }

    /**
     * An empty query becomes null, so request objects get null rather than "".
     */
    fun currentQuery(): String? {
        return stateSource.value.query
            .takeIf { it.length > 0 }
    }

    /**
     * Formats the entry's start time as a date with year for the label. It then recomputes the
     * navigation flags: with five days, index 0 gives hasPrevious false and index 4 gives hasNext
     * false, and a single day gives both false.
     */
    fun selectDay(index: Int) {

        val entry = dayList[index].startMillis

        val label = DateUtils.formatDateTime(
            configRepository.context,
            entry,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
        val count = dayList.size

        while (true) {
            val current = stateHolder.mutableState.value
            val updated = current.copy(
                index = index,
                label = label,
                hasPrevious = index != 0,
                hasNext = index != count - 1
            )
            // The compare-and-set retry reapplies the copy if another writer changed the state in
            // between, so that write is not overwritten.
            if (stateHolder.mutableState.compareAndSet(current, updated)) break
        }
    }

    suspend fun queryTitles(title: String, query: String): QueryResult {
        // Timing starts only for a non-empty query. Otherwise start is null and elapsed stays
        // null. For example, a start of 5000 and an end of 5120 give 120 ms.
        val start = uptimeIfNotEmpty(query)
        val delegate = queryRunner.delegate as QueryDelegate
        val queryOrNull = query.takeIf { it.length > 0 }
        val target = delegate.target as NotificationRepository
        // The task runs on the repository's own dispatcher, so this suspends the caller instead of
        // blocking it.
        val result: List<NotificationRow> = withContext(
            target.dispatcher as CoroutineContext,
            TitleQueryTask(target, queryOrNull, title, null, 22)
        )
        val elapsed = uptimeSince(start)
        return QueryResult(result.map { toNotificationItem(it) }, elapsed)
    }

    suspend fun queryWithLimit(title: String, query: String): QueryResult {
        val start = uptimeIfNotEmpty(query)
        val runner = queryRunner
        // Unlike queryTitles, this path caps the result by the archive limit, resolved anew on
        // each call.
        val limit = (archiveHost.resolve() as Number).toLong()
        val delegate = runner.delegate as QueryDelegate
        val queryOrNull = query.takeIf { it.length > 0 }
        val target = delegate.target as NotificationRepository
        val result: List<NotificationRow> = withContext(
            target.dispatcher as CoroutineContext,
            LimitedQueryTask(target, queryOrNull, title, limit, null, 0)
        )
        val elapsed = uptimeSince(start)
        return QueryResult(result.map { toNotificationItem(it) }, elapsed)
    }

    suspend fun queryByTag(tag: String): QueryResult {
        val start = uptimeIfNotEmpty(tag)
        val runner = queryRunner
        val limit = (archiveHost.resolve() as Number).toLong()
        val delegate = runner.delegate as QueryDelegate
        val tagOrNull = tag.takeIf { it.length > 0 }
        val target = delegate.target as NotificationRepository
        val result: List<TagRow> = withContext(
            target.dispatcher as CoroutineContext,
            TagQueryTask(target, tagOrNull, limit, null, 6)
        )
        val elapsed = uptimeSince(start)
        return QueryResult(result.map { toTagItem(it) }, elapsed)
    }

    suspend fun queryRange(
        channelId: String,
        endId: String,
        afterId: String
    ): QueryResult {
        // Timing and the null check here depend on afterId rather than on a search string.
        val start = uptimeIfNotEmpty(afterId)
        val runner = queryRunner
        val limit = (archiveHost.resolve() as Number).toLong()
        val delegate = runner.delegate as QueryDelegate
        val afterIdOrNull = afterId.takeIf { it.length > 0 }
        val target = delegate.target as NotificationRepository
        val result: List<NotificationRow> = withContext(
            target.dispatcher as CoroutineContext,
            RangeQueryTask(target, afterIdOrNull, channelId, endId, limit, null)
        )
        val elapsed = uptimeSince(start)
        return QueryResult(result.map { toNotificationItem(it) }, elapsed)
    }

    suspend fun queryGrouped(afterId: String, query: String): QueryResult {
        val start = uptimeIfNotEmpty(query)
        val runner = queryRunner
        val limit = (archiveHost.resolve() as Number).toLong()
        val delegate = runner.delegate as QueryDelegate
        val queryOrNull = query.takeIf { it.length > 0 }
        val target = delegate.target as NotificationRepository
        // Uses the same task as queryWithLimit, but with afterId in the title position and a
        // different trailing argument, and maps the rows as groups.
        val result: List<GroupRow> = withContext(
            target.dispatcher as CoroutineContext,
            LimitedQueryTask(target, queryOrNull, afterId, limit, null, 1)
        )
        val elapsed = uptimeSince(start)
        return QueryResult(result.map { toGroupItem(it) }, elapsed)
    }

    fun dispatchRequest(request: ListRequest) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = RequestTask(this, request, null, 6))
    }

    fun launchListAction(target: ListTarget, kind: TargetKind) {
        viewModelScope.launch(block = ListActionTask(this, target, kind, null, 4))
    }

    /**
     * Navigation, selection, delete and list actions index dayList. Search and view-mode actions
     * only rewrite UI state. Request actions snapshot the cutoff, group, title and query at
     * dispatch time.
     */
    fun handleAction(action: SearchAction) {

        val mutableState = stateHolder.mutableState

        when (action) {
            ActionBack -> {
                // Jumps to the last day entry.
                selectDay(dayList.size - 1)
            }

            ActionPrevious -> {
                val idx = stateSource.value.index
                // The index bounds guard keeps Previous and Next from leaving the list. At either
                // end they do nothing.
                if (idx != 0) {
                    selectDay(idx - 1)
                }
            }

            ActionNext -> {
                val idx = stateSource.value.index
                if (idx != dayList.size - 1) {
                    selectDay(idx + 1)
                }
            }

            is ActionSelectDay -> {
                selectDay(action.index)
                return
            }

            is ActionSelectDate -> {

                var idx = -1

                // Linear search for the first entry whose key matches the date.
                for ((i, entry) in dayList.withIndex()) {
                    if (entry.key == action.date) {
                        idx = i
                        break
                    }
                }
                // An unknown date falls back to the last day entry rather than failing.
                if (idx == -1) {
                    idx = dayList.size - 1
                }
                selectDay(idx)
                return
            }

            ActionStartSearch -> {
                mutableState.update { st ->
                    st.copy(searchActive = true)
                }
            }

            is ActionEscape -> {
                // Escapes LIKE wildcards with '|'.
                var text = action.text
                // The pipe is doubled first, so the pipes added before % and _ are not doubled
                // again. For example, "50%_a|b" becomes "50|%|_a||b".
                text = text.replace("|", "||")
                text = text.replace("%", "|%")
                text = text.replace("_", "|_")
                mutableState.update { st ->
                    st.copy(query = text)
                }
            }

            ActionClear -> {
                // Leaving search resets the query too, so currentQuery returns null afterwards.
                mutableState.update { st ->
                    st.copy(searchActive = false, query = "")
                }
            }

            ActionGrouped -> {
                // Switching to grouped view clears both group and title.
                mutableState.update { st ->
                    st.copy(viewMode = ViewMode.Grouped, group = "", title = null)
                }
            }

            is ActionOpen -> {
                viewModelScope.launch(block = OpenGroupTask(this, action, null))
                return
            }

            is ActionTitle -> {
                mutableState.update { st ->
                    st.copy(viewMode = ViewMode.TitleFiltered, title = action.title)
                }
            }

            ActionTitleGrouped -> {
                mutableState.update { st ->
                    st.copy(viewMode = ViewMode.TitleGrouped, title = null)
                }
            }

            ActionDelete -> {
                // Deletes by the key of the currently selected day together with the active query,
                // if any.
                val entryKey = dayList[stateSource.value.index].key
                val query = currentQuery()
                dispatchRequest(DeleteRequest(entryKey, query))
                return
            }

            ActionRequestAll -> {
                val since = cutoffFlow.value
                val query = currentQuery()
                dispatchRequest(AllSinceRequest(since, query))
                return
            }

            ActionRequestTitle -> {
                val group = stateSource.value.group
                val since = cutoffFlow.value
                val query = currentQuery()
                dispatchRequest(TitleSinceRequest(since, group, query))
                return
            }

            ActionRequestGroup -> {
                val group = stateSource.value.group
                val since = cutoffFlow.value
                val query = currentQuery()
                dispatchRequest(GroupSinceRequest(since, group, query))
                return
            }

            ActionRequestText -> {
                val group = stateSource.value.group
                val title = stateSource.value.title
                val since = cutoffFlow.value
                val query = currentQuery()
                dispatchRequest(TextSinceRequest(since, group, title, query))
                return
            }

            is ActionUids -> {
                // Only the uid target omits the query. The package and title targets carry it.
                launchListAction(UidTarget(action.items), TargetKind.Uid)
                return
            }

            is ActionPackages -> {
                val query = currentQuery()
                launchListAction(PackageTarget(action.items, query), TargetKind.Package)
                return
            }

            is ActionTitles -> {
                val group = stateSource.value.group
                val query = currentQuery()
                launchListAction(TitleTarget(group, query, action.items), TargetKind.Title)
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun uptimeSince(t: Long?): Long? {
            if (t != null) {
                return SystemClock.uptimeMillis() - t
            }
            return null
        }

        @JvmStatic
        fun uptimeIfNotEmpty(s: String): Long? {
            // Uses SystemClock.uptimeMillis, a monotonic clock that wall-clock changes do not
            // affect.
            return if (s.length > 0) SystemClock.uptimeMillis() else null
        }
    }

}
