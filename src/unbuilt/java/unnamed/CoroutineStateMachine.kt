/*
 * Runs one of several suspending tasks chosen by a numeric kind fixed when the object is built, so
 * a single class can stand in for many suspend lambdas. Each constructor stores the captured
 * values in receiver and arg, and invoke casts them back to the types its kind expects before
 * running the task. The tasks cover database transactions, metrics and notification repositories,
 * preference edits, widget updates, gestures, drag animations and UI state. Most kinds return
 * Unit, while kinds 6, 9, 10, 11, 12, 14, 16, 28 and the fallback branch return the result they
 * compute.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.textclassifier.TextClassifier
import com.cylano.app.notification_organizer.MyApplication
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspending tasks selected by [kind]. [receiver] and [arg] hold the values each task captured;
 * [enabled] is only read by kind 18.
 */
class CoroutineStateMachine private constructor(
    private val kind: Byte,
    private val receiver: Any?,
    private val arg: Any?,
    private val enabled: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * Builds a task that needs only arg; receiver stays null, so the chosen kind must not read it.
     */
    constructor(kind: Byte, arg: Any?) : this(kind, null, arg, false)

    /**
     * The kind comes last here so this signature differs from the two-argument form above.
     */
    constructor(receiver: Any?, arg: Any?, kind: Byte) : this(kind, receiver, arg, false)

    /**
     * Always builds kind 0, keeping the database as receiver and the block as arg.
     */
    constructor(block: Function1<*, *>, database: TransactionHost) : this(0, database, block, false)

    /**
     * Always builds kind 1, keeping only the processor and the input.
     */
    constructor(processor: EventProcessor, options: ProcessorOptions?, input: ProcessorInput) :
        this(1, processor, input, false)

    /**
     * The only constructor that sets enabled, which kind 18 checks before doing anything.
     */
    constructor(enabled: Boolean, context: Context, cohorts: ListState) : this(18, context, cohorts, enabled)

    /**
     * Each branch trusts that receiver, arg and value have the types its kind was built with; a
     * mismatch fails with ClassCastException at the cast rather than earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val database = receiver as TransactionHost
            val block = arg as Function1<Any?, Any?>
            // The false flag and the trailing 1 are passed unchanged to withConnection and
            // ConnectionBlock, and the transaction's result becomes this task's result.
            database.withConnection(false, ConnectionBlock(database, null, block, 1))
        }
        1 -> {
            val processor = receiver as EventProcessor
            runSupervised(ProcessorBlock(arg as ProcessorInput, processor, null, 0))
        }
        2 -> {
            (arg as EventProcessor).process(value as ProcessorEvent)
            Unit
        }
        3 -> {
            // Clearing the list happens only after the query returns, so a failing query leaves
            // the old items in place.
            val items = arg as MetricItemList
            val repository = receiver as UserActionMetricsRepository
            val metrics = withContext(
                repository.dispatcher,
                MetricsQueryBlock(13, null, repository),
            ) as List<UserActionMetric>
            // The list is cleared and then refilled, so it mirrors the latest query instead of
            // growing with each run.
            items.clear()
            items.addAll(
                metrics.map {
                    UserActionMetricItem(
                        it.id,
                        it.startTime,
                        it.type,
                        it.endTime,
                        it.packageName,
                        it.label,
                        it.recordedAt,
                    )
                }
            )
            Unit
        }
        4 -> {
            val owner = receiver as MutationOwner
            val mutex = owner.mutex
            val target = owner.mutationTarget
            runMutationScope(
                MutateWithBlock(InputPriority.UserInput, mutex, arg as ScopedAction, target, null)
            )
            Unit
        }
        5 -> {
            val handler = (receiver as SelectionScreenState).selectionHandler
            val count = (arg as SelectionCountEvent).count
            // A count of zero or less skips both the selection and the change callback.
            if (count > 0) {
                val actions = (handler.host as SelectionHost).actions
                applySelection(
                    (actions.stateProvider.invoke() as SelectionState).items,
                    false,
                    true,
                    IndexMatcher(count, 8),
                )
                // Listeners are told of the change only after applySelection has updated the
                // items.
                actions.onChanged.invoke()
            }
            Unit
        }
        6 -> {
            val context = (arg as ContextHolder).context
            val applicationContext = context.applicationContext
            val repository = PreferenceRepository(applicationContext.appPreferenceStore)
            // The value passed to invoke is used as the lookup key, and whatever the repository
            // reads is returned.
            repository.read(value as String)
        }
        7 -> {
            val application = arg as MyApplication
            runGuarded(
                CohortInitializationBlock(0, null, application),
                InstallCohortTracker::failInstallCohortInitialization,
                CohortFallback(17),
            )
            Unit
        }
        8 -> {
            val collected = ArrayList<Any?>()
            val updates = (receiver as NotificationFeed).updates
            // collect suspends until the updates flow finishes or the coroutine is cancelled,
            // filling the list through the collector.
            updates.collect(ListCollector(collected, arg as ListState, 4))
            Unit
        }
        9 -> {
            val record = arg as NotificationRecord
            try {
                val applicationContext = (receiver as ImportanceBackfillJobService).applicationContext
                // The evaluation runs on the IO dispatcher, and its Boolean is mapped to one of
                // two Importance values.
                val important = withContext(
                    Dispatchers.IO,
                    ImportanceEvaluation(
                        applicationContext,
                        record.packageName,
                        record.channelId,
                        record.title,
                        record.text,
                        record.subText,
                        record.bigText,
                        null,
                    ),
                ) as Boolean
                if (important) Importance.IMPORTANT else Importance.NOT_IMPORTANT
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, while any other failure
                // is reported and turned into a null result.
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(
                    RuntimeException("Failed to evaluate importance uid=${record.uid}", e)
                )
                null
            }
        }
        10 -> {
            val sbn = receiver as StatusBarNotification
            val packageName = sbn.packageName
            // Notification channels exist only from API 26, so on older devices the channel id is
            // null.
            val channelId = if (Build.VERSION.SDK_INT >= 26) sbn.notification.channelId else null
            val notification = sbn.notification
            val parts = extractNotificationParts(notification)
            withContext(
                Dispatchers.IO,
                NotificationImportanceQuery(packageName, parts, arg as Context, channelId, null),
            )
        }
        11 -> {
            val storage = receiver as JavaDataStorage
            // The flag is checked before it is set, so a second edit started while one is running
            // fails at once.
            val insideEdit = storage.insideEdit
            // Nested edits on the same thread would deadlock.
            if (insideEdit.get() == true) {
                error(
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                        "This causes deadlocks, and is generally indicative of a code smell.\n" +
                        "Instead, either pass around the initial `MutablePreferences` instance, " +
                        "or don't do everything in a single callback. "
                )
            }
            insideEdit.set(true)
            try {
                editPreferences(
                    storage.dataStore,
                    PreferenceEditBlock(arg as Function1<Any?, Any?>, null),
                ) as PreferenceSnapshot
            } finally {
                // Clearing the flag in finally lets later edits run even after a failed or
                // cancelled one.
                insideEdit.set(false)
            }
        }
        12 -> {
            // A data flow that ends without emitting makes firstOrNull, and so the whole result,
            // null.
            val preferences = (receiver as JavaDataStorage).dataStore.data.firstOrNull()
            preferences?.get(arg as PreferenceKey)
        }
        13 -> {
            handleGestures(receiver as GestureScope, GestureBlock(arg as GestureHandler, null))
            Unit
        }
        14 -> awaitEvents(receiver as EventStream, arg as ScopedAction)
        15 -> {
            val target = (receiver as MainThreadBridge).target
            // Main.immediate runs the dispatch at once when already on the main thread, and queues
            // it otherwise.
            withContext(
                Dispatchers.Main.immediate,
                MainThreadDispatch(target, arg as BridgeCommand, null, 9),
            )
            Unit
        }
        16 -> (receiver as ObservableState).collect(StateCollector(arg as StateObserver, 5))
        17 -> {
            (receiver as MyNotificationListenerService).processNotifications(arg as Map<*, *>, true)
            Unit
        }
        18 -> {
            val cohorts = arg as ListState
            if (enabled) {
                // Checking the list first means the cohort is recorded at most once while "main"
                // stays in it; for example ["beta"] becomes ["beta", "main"], and a second run
                // then does nothing.
                if (!(cohorts.value as List<String>).contains("main")) {
                    InstallCohortTracker.recordCohort(receiver as Context, InstallCohort.MAIN)
                    // A new list is assigned rather than changed in place, so the state holder
                    // receives a new value.
                    cohorts.value = (cohorts.value as List<String>) + "main"
                }
            }
            Unit
        }
        19 -> {
            // The task waits a fixed 1000 ms before giving up on the callbacks, and cancelling the
            // coroutine during the wait stops the log and the send.
            delay(1000L)
            WorkLogger.get().log(
                NetworkConstraintLogging.TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
            )
            (arg as SendChannel<Any?>).trySend(ConstraintsNotMet(7))
            Unit
        }
        20 -> {
            val state = receiver as AnchoredDragState
            val velocity = (arg as FlingVelocity).value
            val current = state.currentValueState.value
            // The target comes from the current offset, the fling velocity and the current value
            // together.
            val target = state.computeTarget(state.requireOffset(), velocity, current)
            // When the change is refused, the state animates back to its current value at the same
            // velocity instead of staying where the drag left it.
            if (state.confirmValueChange.invoke(target) as Boolean) {
                state.animateTo(velocity, target)
            } else {
                state.animateTo(velocity, current)
            }
            Unit
        }
        21 -> {
            val scrollable = (receiver as ScrollDriver).scrollable
            scrollable.scrollWithPriority(InputPriority.UserInput, arg as suspend (Any?) -> Unit)
            Unit
        }
        22 -> {
            val bundle = receiver as PersistableBundle
            val generator = WidgetUpdateSequence.generator
            var updates = NotificationListWidgetUpdateJobService.readPendingUpdates(bundle)
            // Updates without a sequence number all share one freshly drawn number.
            if (updates.values.contains(0L)) {
                // incrementAndGet draws one number for all unsequenced entries; with the counter
                // at 7 and updates {a=0, b=5, c=0}, the map becomes {a=8, b=5, c=8}.
                val next = (generator.counter as AtomicLong).incrementAndGet()
                updates = updates.mapValues { (_, sequence) -> if (sequence == 0L) next else sequence }
            }
            updateWidgets(updates, WidgetUpdateBlock(1, null, arg as NotificationListWidgetUpdateJobService))
            Unit
        }
        23 -> {
            val viewModel = receiver as OperationViewModel
            // The first update is written before the request starts, so the screen reflects the
            // pending request while the call runs.
            viewModel.state.update {
                OperationUiState.withValues(it, null, null, null, null, false, true, null, null, null, 9423)
            }
            try {
                val repository = viewModel.repositoryProvider.repository as OperationRepository
                // The request runs on the repository's dispatcher, and this coroutine suspends
                // until it returns.
                val result = withContext(
                    repository.dispatcher,
                    OperationRequestBlock(repository, arg as OperationRequest, null, 0),
                ) as OperationResult
                // On success the result is stored in the state; on failure the exception is stored
                // instead, both with the same final argument.
                viewModel.state.update {
                    OperationUiState.withValues(it, null, null, result, null, false, false, null, null, null, 11743)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown instead of being shown as an error in the UI state.
                throw e
            } catch (e: Exception) {
                viewModel.state.update {
                    OperationUiState.withValues(it, null, null, null, null, false, false, null, null, e, 11743)
                }
            }
            Unit
        }
        24 -> {
            // Metrics older than 90 days are removed.
            val cutoff = System.currentTimeMillis() - 7776000000L
            val cleaner = arg as UserActionMetricsCleaner
            // runCatching also catches cancellation, which is why the error is checked for
            // CancellationException before it is reported.
            val error = runCatching {
                val repository = cleaner.repository as UserActionMetricsRepository
                withContext(repository.dispatcher, DeleteOldMetricsBlock(repository, cutoff, null))
            }.exceptionOrNull()
            if (error != null) {
                if (error is CancellationException) {
                    throw error
                }
                CrashReporter.getInstance().recordException(
                    RuntimeException("Failed to clean up user action metrics", error)
                )
            }
            Unit
        }
        25 -> {
            // The value passed to invoke is the String given to dismissNotification together with
            // the service.
            NotificationActions.dismissNotification(arg as NotificationListenerService, value as String)
            Unit
        }
        26 -> {
            val sbn = receiver as StatusBarNotification
            val key = sbn.key
            val postTime = sbn.postTime
            // The key and post time are read from the notification before the call and passed on
            // with the repository.
            NotificationActions.trackPosted(
                key,
                postTime,
                arg as NotificationRepository,
                PostedNotificationBlock(1, null, 1),
            )
            Unit
        }
        27 -> {
            val viewModel = receiver as NotificationHistoryViewModel
            val entry = arg as NotificationEntryModel
            val repository = viewModel.repository
            // Each field of the entry is copied in order into the entity that the repository
            // inserts.
            val entity = NotificationEntity(
                entry.id,
                entry.key,
                entry.notificationId,
                entry.packageName,
                entry.postTime,
                entry.title,
                entry.text,
                entry.subText,
                entry.important,
                entry.category,
                entry.removedAt,
            )
            // The insert runs on the repository's dispatcher, so callers may invoke this task from
            // any thread.
            withContext(repository.dispatcher, InsertNotificationBlock(repository, entity, null, 0))
            Unit
        }
        // The stored suspend function runs with arg as its input, and its result is returned
        // unchanged.
        28 -> (receiver as suspend (ActionInput) -> Any?).invoke(arg as ActionInput)
        else -> {
            // Every kind not matched above, including negative bytes, ends up here; a null
            // classifier gives null without running the function.
            val classifier = receiver as TextClassifier?
            if (classifier != null) {
                (arg as suspend (TextClassifier) -> Any?).invoke(classifier)
            } else {
                null
            }
        }
    }
}
