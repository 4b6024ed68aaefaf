/*
 * Bundles many unrelated background suspend blocks into one suspend lambda whose integer kind
 * selects the body, with first and second holding the two captured or received values. A caller
 * builds an instance through one of the constructors. invoke(receiver, continuation) then calls
 * create, which copies the captures into a fresh instance and, for some kinds, stores the receiver
 * in first or second, before running invokeSuspend on that copy. For each kind, invokeSuspend is a
 * resumable state machine: label records which suspension point was reached, each suspending call
 * that returns COROUTINE_SUSPENDED parks the body, and the next resume re-enters at that label
 * with the callee's Result. The bodies cover blinking and padding animation, data store updates
 * and reads, notification classification, a backfill job, data export, install cohort analytics,
 * session setup and ripple playback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.app.Notification
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import android.util.Log
import com.google.android.gms.internal.measurement.zzez
import com.google.firebase.analytics.FirebaseAnalytics
import com.cylano.app.notification_organizer.MyApplication
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambdas in one class, told apart by [kind];
 * [first] and [second] hold what each of them captures.
 */
class BackgroundSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first run, then set to a branch-specific
     * number just before each suspending call. A label a branch does not handle makes
     * invokeSuspend report an illegal state.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body in both create and invokeSuspend. Kinds 0 through 28 have their own branch;
     * any other value runs the notification-processing branch, which create rebuilds with kind 29.
     */
    @JvmField
    val kind: Int

    /**
     * First capture. In create, kinds 2, 5, 10, 14 and 28 overwrite it with the receiver. Kinds
     * 10, 11, 12, 14 and 28 also write it inside invokeSuspend, to keep a value across a
     * suspension or to drop one.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second capture. Kind 11 receives its event here from create. Most branches cast it to the
     * type they need, so a mismatched capture surfaces as a ClassCastException at that cast.
     */
    @JvmField
    var second: Any? = null

    /**
     * Used only for kind 11: nothing is captured up front, and create later puts the received
     * event into second.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 11
    }

    /**
     * General constructor for kinds that capture two values. The arity is always 2, matching the
     * Function2 this class implements.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For kinds that capture only second. first stays null until create fills it with the
     * receiver, or, for kind 12, until the export step stores the staging directory there.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Kind 1 constructor. The pool goes into first and the block into second; create's kind 1
     * branch reads them back from those fields and passes them in this constructor's order.
     */
    constructor(completion: Continuation<Any?>?, block: ActionBlock, pool: ConnectionPool) : super(2, completion) {
        kind = 1
        first = pool
        second = block
    }

    /**
     * Returns a fresh instance so that each invocation has its own label and fields. The instance
     * create is called on only serves as a template of captures.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val lambda = when (kind) {
            // These kinds ignore the receiver and keep both captures as they are.
            0, 3, 4, 6, 7, 8, 9, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 ->
                BackgroundSuspendLambda(first, second, next, kind)
            // The casts restore constructor argument order: second holds the block and first holds
            // the pool.
            1 -> BackgroundSuspendLambda(next, second as ActionBlock, first as ConnectionPool)
            // Receiver-taking kinds. For example, kind 28 gets its CoroutineScope as first, and
            // kind 10 gets the dedupe key as first.
            2, 5, 10, 14, 28 -> BackgroundSuspendLambda(second, next, kind).also { it.first = value }
            // Kind 11 captures nothing and stores the received event in second.
            11 -> BackgroundSuspendLambda(2, next).also { it.second = value }
            // Kind 12 needs only the Context in second; first is left free for the staging
            // directory.
            12 -> BackgroundSuspendLambda(second, next, 12)
            else -> BackgroundSuspendLambda(first, second, next, 29)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Entry point used as a Function2: p1 is the receiver and p2 the caller's continuation. It
     * builds a fresh copy and starts it with a success Unit result, so the label 0 getOrThrow
     * check passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast holds because create always builds this class.
        val lambda = create(p1, p2 as Continuation<*>) as BackgroundSuspendLambda
        return when (kind) {
            // These never complete normally, so the caller is always told to suspend
            0, 24, 27 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs or resumes the body selected by kind. result carries the value or failure of the last
     * suspension, and each branch calls getOrThrow on it first, so a failed callee rethrows here.
     * The return value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            // Blink loop over state.alpha. It first cancels and joins any earlier job held in
            // first. It then either holds alpha at 1 until cancelled, when blinking is off, or
            // alternates alpha between 0 and 1. Any exit, including cancellation, leaves alpha at
            // 0.
            0 -> {
                val state = second as BlinkState
                // step maps the resume label to the point in the try block where work continues;
                // labels 2 to 4 reuse their own value.
                val step: Int
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = first as JobHandle?
                        if (job != null) {
                            // label is set before join, so that a suspended join resumes in the
                            // branch that only checks the result.
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        // With no earlier job, execution goes straight to the first blink step.
                        step = 1
                    }
                    1 -> {
                        result.getOrThrow()
                        step = 1
                    }
                    2, 3, 4 -> step = label
                    else -> {
                        // A label outside the states this branch sets means the instance was
                        // resumed without ever being started. Every branch ends its label check
                        // this way.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (step) {
                        1 -> {
                            state.alpha.setValue(1.0f)
                            // When blinking is off, alpha stays 1 and the coroutine waits for
                            // cancellation, which never returns normally.
                            if (!state.blinking) {
                                label = 2
                                Suspensions.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                            label = 3
                            if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        2 -> {
                            result.getOrThrow()
                            // A success resume from awaitCancellation is not possible in normal
                            // flow, so this branch can only throw.
                            throw KotlinNothingValueException()
                        }
                        // Resumed after the visible 500 ms delay; execution falls into the loop,
                        // which hides the element.
                        3 -> result.getOrThrow()
                        else -> {
                            // Label 4: resumed after the hidden delay, so the element is shown
                            // again and the visible half of the cycle is awaited.
                            result.getOrThrow()
                            state.alpha.setValue(1.0f)
                            label = 3
                            if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // Blink until cancelled: hidden and shown for 500 ms each
                    do {
                        state.alpha.setValue(0.0f)
                        label = 4
                        if (Suspensions.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        state.alpha.setValue(1.0f)
                        label = 3
                    } while (Suspensions.delay(500L, this) !== COROUTINE_SUSPENDED)
                    // The loop exits only when the visible delay suspends. At that point label is
                    // 3, so this returns the suspension marker.
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Cancellation or failure hides the element before the throwable propagates.
                    state.alpha.setValue(0.0f)
                    throw e
                }
            }
            // Runs block on a connection from pool. The result of useConnection, or its
            // suspension, is returned directly.
            1 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val pool = first as ConnectionPool
                    val block = second as ActionBlock
                    val task = ConnectionTask(pool, null, block, 1)
                    label = 1
                    pool.useConnection(false, task, this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Runs the given migrations through the shared runner, with the receiver as the
            // initializer api, and returns Unit once they finish.
            2 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val api = first as InitializerApi
                    val runner = MigrationInitializer.runner
                    val migrations = second as List<*>
                    label = 1
                    if (runner.runMigrations(migrations, api, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Applies an update request to the data store. With data already loaded, it takes the
            // coordinator lock and writes the transformed value. Otherwise it reads and
            // initializes the store first, then writes under the same lock.
            3 -> {
                val request = second as UpdateRequest
                val store = first as DataStoreCore
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = store.state.current()
                        if (state is DataState) {
                            val transform = request.transform
                            val callerContext = request.callerContext
                            label = 1
                            // The write task runs under the coordinator lock, and its result or
                            // suspension is returned as is. Label 1 resumes straight to that
                            // result.
                            return store.coordinator().lock(TransformWriteTask(store, callerContext, transform, null, 2), this)
                        }
                        if (state !is ReadErrorState && state !is UninitializedState) {
                            if (state is FinalState) {
                                // A final state carries a terminal error, which is rethrown here.
                                throw state.error
                            }
                            if (state is UnexpectedState) {
                                Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            ThrowHelpers.noWhenBranchMatched()
                            return null
                        }
                        // A read error state that is not the one recorded in request.lastState is
                        // rethrown. The recorded one triggers a fresh read and init.
                        if (state !== request.lastState) {
                            throw (state as ReadErrorState).error
                        }
                        label = 2
                        if (store.readAndInit(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Labels 1 and 3 follow the two write paths, so their results are the final
                    // value.
                    1, 3 -> return result.getOrThrow()
                    2 -> result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after readAndInit completes, either directly or on a resume at label 2.
                val transform = request.transform
                val callerContext = request.callerContext
                label = 3
                store.coordinator().lock(TransformWriteTask(store, callerContext, transform, null, 2), this)
            }
            // Calls the transform with the current value of the DataState in second, and returns
            // its result or suspension.
            4 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val transform = first as Function2<Any?, Any?, Any?>
                    val value = (second as DataState).value
                    label = 1
                    transform.invoke(value, this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Hands the request in first to store.handleUpdate and returns Unit after it
            // completes.
            5 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val request = first as UpdateRequest
                    val store = second as DataStoreCore
                    label = 1
                    if (store.handleUpdate(request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Loads history rows on the repository's io context. It then replaces the contents of
            // items with one HistoryItem per row, in row order.
            6 -> {
                val items = second as StateList
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = first as HistoryRepository
                        label = 1
                        loaded = Dispatch.withContext(repository.ioContext, LoadHistoryTask(repository, null, 12), this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val entities = loaded as List<HistoryEntity>
                // Clearing before adding keeps the list equal to the loaded rows, instead of
                // appending duplicates on repeated loads.
                items.clear()
                items.addAll(entities.map {
                    HistoryItem(it.id, it.timestamp, it.category, it.duration, it.title, it.detail, it.recordedAt)
                })
                Unit
            }
            // Waits 100 ms. If an entry is present, it maps the entry to a record and processes it
            // on the io dispatcher with the current listener service; a null entry just ends with
            // Unit after the delay.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (Suspensions.delay(100L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    // Resumed after processing, with nothing left to do.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val entry = first as NotificationEntry?
                if (entry != null) {
                    val context = second as Context
                    val service = ListenerServiceLocator.current()
                    val record = NotificationMapper.toRecord(entry)
                    label = 2
                    if (Dispatch.withContext(BackgroundDispatchers.io, ProcessRecordTask(context, record, service, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Runs the shared package action for the string in second, using the controller's
            // stored context, and returns its result or suspension.
            8 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val holder = (first as SettingsController).contextHolder
                    val value = second as String
                    label = 1
                    PackageActions.shared.execute(holder.context as Context, value, this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Deletes entries older than the selected option's count inside a database
            // transaction. A count of 0 or less skips deletion. Either way the result is Unit,
            // returned without suspending.
            9 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val repository = (first as SettingsController).cleanupRepository
                    val count = (second as KeepDaysOption).count
                    label = 1
                    if (count > 0) {
                        DatabaseTransactions.perform(
                            ((repository.dao as CleanupDao).db.factory.invoke() as AppDatabaseHolder).database,
                            false,
                            true,
                            DeleteOlderTask(count, 3)
                        )
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Marks the dedupe key as seen in the cohort key-value store and returns what
            // markIfNew yields. Kind 11 reads that value as the Boolean that decides logging.
            10 -> {
                val key = first as String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = (second as InstallCohortEvent).context
                        val applicationContext = context.applicationContext
                        val store = CohortDataStores.storeDelegate.getValue(applicationContext, CohortDataStores.properties[0]) as KeyValueStore
                        val dedupeStore = EventDedupeStore(store)
                        first = null
                        label = 1
                        dedupeStore.markIfNew(key, this)
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Waits for install cohort initialization. For a resolved cohort, it logs the event to
            // Firebase Analytics with an install_cohort parameter; any other result ends with Unit
            // and nothing is logged.
            11 -> {
                val event = second as InstallCohortEvent
                val resolved: CohortResolved
                val shouldLog: Any?
                when (label) {
                    0, 1 -> {
                        val outcome: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            val initialization = InstallCohortTracker.initialization
                            // The event is written back to second so that it lives in a field
                            // across the await.
                            second = event
                            label = 1
                            outcome = initialization.result.await(this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            outcome = result.getOrThrow()
                        }
                        val cohortResult = outcome as CohortResult
                        if (cohortResult !is CohortResolved) {
                            return Unit
                        }
                        resolved = cohortResult
                        val cohort = resolved.cohort
                        val dedupeKey = event.dedupeKey
                        // A kind 10 lambda that captures the event in second. Invoking it with the
                        // key runs the dedupe check, and the key arrives in its first through
                        // create.
                        val dedupe = BackgroundSuspendLambda(event, null, 10)
                        second = event
                        // The resolved cohort is kept in first, so that label 2 can read it after
                        // resuming.
                        first = resolved
                        label = 2
                        // Without a dedupe key the event is always logged; otherwise only once for a new cohort
                        shouldLog = if (dedupeKey == null) {
                            true
                        } else if (cohort == InstallCohort.NEW) {
                            dedupe.invoke(dedupeKey, this)
                        } else {
                            false
                        }
                        // shouldLog is true with no dedupe key and false for a cohort other than
                        // NEW. Otherwise it is whatever the dedupe lambda returned, or a
                        // suspension to wait for.
                        if (shouldLog === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> {
                        resolved = first as CohortResolved
                        shouldLog = result.getOrThrow()
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (shouldLog as Boolean) {
                    // The cohort value is written into the event's own params bundle, so the same
                    // bundle passed to the logging task carries it.
                    event.params.putString("install_cohort", resolved.cohort.value)
                    val analytics = FirebaseAnalytics.getInstance(event.context.applicationContext)
                    val eventName = event.eventName
                    val params = event.params
                    val measurement: zzez = analytics.a
                    measurement.c(LogEventTask(measurement, null, null, null, eventName, params, false, true))
                }
                Unit
            }
            // Exports data. It clears and recreates a staging directory and writes settings,
            // filters and the database into it. It then zips the staged files into an archive
            // under filesDir and shares it. The staging directory is deleted after sharing and on
            // any failure.
            12 -> {
                val exporter = DataExporter.instance
                val context = second as Context
                val stagingDir: File
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Leftover staging content from an earlier export is removed before the
                        // directory is recreated.
                        stagingDir = DataExporter.stagingDir(context)
                        FileUtils.deleteTree(stagingDir)
                        // If mkdirs returns false, the export stops through AppCallbacks.fail and
                        // the branch returns null.
                        if (!stagingDir.mkdirs()) {
                            AppCallbacks.fail("Failed to create export staging directory")
                            return null
                        }
                        try {
                            Tasks.execute(ExportPrepTask(context, 0))
                            DataExporter.exportSettings(context)
                            DataExporter.exportFilters(context)
                            // The staging directory is kept in first because locals do not survive
                            // the database export's suspension.
                            first = stagingDir
                            label = 1
                            if (exporter.exportDatabase(context, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            FileUtils.deleteTree(stagingDir)
                            throw e
                        }
                    }
                    // Resumed after the database export; a failure there still removes the staging
                    // files.
                    1 -> {
                        stagingDir = first as File
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            FileUtils.deleteTree(stagingDir)
                            throw e
                        }
                    }
                    // Resumed after sharing: the staging directory is removed on both success and
                    // failure.
                    2 -> {
                        stagingDir = first as File
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            FileUtils.deleteTree(stagingDir)
                            throw e
                        }
                        FileUtils.deleteTree(stagingDir)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val archivePath = context.filesDir.absolutePath + "/Norg_Data.zip"
                    // The directory is listed again by path, so files written during the export
                    // are included. A null or empty listing skips zipping, but sharing still runs.
                    val files = DataExporter.stagingDir(context).listFiles()
                    if (files != null && files.isNotEmpty()) {
                        DataExporter.zip(archivePath, files.toList(), 1, true)
                    }
                    first = stagingDir
                    label = 2
                    if (exporter.shareArchive(context, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    FileUtils.deleteTree(stagingDir)
                    throw e
                }
                // Sharing finished without suspending, so cleanup happens here instead of at label
                // 2.
                FileUtils.deleteTree(stagingDir)
                Unit
            }
            // Starts session tracking. It fetches the registered subscribers and stops if none has
            // data collection enabled. It then refreshes settings and registers a lifecycle
            // listener on the app unless sessions are disabled.
            13 -> {
                val initializer = first as SessionsInitializer
                val settings = initializer.settings
                when (label) {
                    0, 1 -> {
                        val subscribers: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            label = 1
                            subscribers = SessionSubscribers.instance.registered(this)
                            if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            subscribers = result.getOrThrow()
                        }
                        // Only subscribers with data collection enabled count. An empty map also
                        // means no listener is registered.
                        val anyCollecting = (subscribers as Map<*, *>).values.any {
                            (it as SubscriberEntry).subscriber.isDataCollectionEnabled()
                        }
                        if (!anyCollecting) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                        label = 2
                        if (settings.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The local setting wins over the remote one; enabled when neither is set
                var enabled = true
                // Example: a null local value and a false remote value give false; a true local
                // value overrides a false remote value; two nulls leave the default true.
                val localEnabled = settings.local.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remote.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = initializer.app
                    val listener = AppCallbacks(0)
                    // The app is checked before its listener list is modified.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                Unit
            }
            // Initializes the install cohort for the application under runGuarded, with the
            // tracker's failInstallCohortInitialization as the failure handler, and returns Unit
            // once done.
            14 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val app = second as MyApplication
                    val task = CohortInitTask(app, null, 2)
                    val onFailure = MethodReference(
                        1,
                        InstallCohortTracker.instance,
                        InstallCohortTracker::class.java,
                        "failInstallCohortInitialization",
                        "failInstallCohortInitialization\$app(Ljava/lang/Exception;)V",
                        0,
                        10
                    )
                    val handlers = DefaultHandlers(9)
                    // The receiver in first is dropped before suspending; this branch does not
                    // read it.
                    first = null
                    label = 1
                    if (Suspensions.runGuarded(task, onFailure, handlers, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Copies the four padding values from spec into the animator's targets, then runs
            // animate and returns Unit once it finishes.
            15 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val animator = first as PaddingAnimator
                    val spec = second as PaddingValuesSpec
                    val start = spec.start
                    val top = spec.top
                    val bottom = spec.bottom
                    val end = spec.end
                    label = 1
                    animator.targetStart = start
                    animator.targetTop = top
                    animator.targetBottom = bottom
                    animator.targetEnd = end
                    if (animator.animate(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Moves the animator toward target and returns Unit when the update completes.
            16 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val animator = first as PaddingAnimator
                    val target = second as PaddingTarget
                    label = 1
                    if (animator.update(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Collects the source's events into a fresh buffer through a collector bound to sink.
            // The return value of collect is not checked, and this branch returns
            // COROUTINE_SUSPENDED, so completion comes only through a resume at label 1.
            17 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val buffer = ArrayList<Any?>()
                    val events = (first as EventSource).events
                    val sink = second as EventSink
                    val collector = BufferCollector(4, buffer, sink)
                    label = 1
                    events.collect(collector, this)
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Classifies one notification record on the io dispatcher. True maps to IMPORTANT and
            // false to NOT_IMPORTANT. Any Exception, from the call or the Boolean cast, is
            // reported with the record uid, and the result becomes null.
            18 -> {
                val record = second as NotificationRecord
                var evaluated: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val applicationContext = (first as ImportanceBackfillJobService).applicationContext
                            val packageName = record.packageName
                            val title = record.title
                            val text = record.text
                            val subText = record.subText
                            val bigText = record.bigText
                            val category = record.category
                            label = 1
                            evaluated = Dispatch.withContext(
                                BackgroundDispatchers.io,
                                ClassificationTask(applicationContext, packageName, title, text, subText, bigText, category, null),
                                this
                            )
                            if (evaluated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> try {
                        evaluated = result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure == null) {
                    try {
                        // Example: a classifier result of true returns IMPORTANT. A non-Boolean
                        // result fails the cast and ends in the reporting path below.
                        return if (evaluated as Boolean) Importance.IMPORTANT else Importance.NOT_IMPORTANT
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                CrashReporter.getInstance().recordException(
                    RuntimeException("Failed to evaluate importance uid=${record.uid}", failure)
                )
                null
            }
            // Runs the importance backfill on the io dispatcher for the job service. An Exception
            // is reported and does not fail the job. jobFinished is called when the work ends; a
            // throwable that is not an Exception also calls jobFinished before propagating.
            19 -> {
                val params = second as JobParameters
                val service: JobService = first as ImportanceBackfillJobService
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            try {
                                label = 1
                                if (Dispatch.withContext(BackgroundDispatchers.io, BackfillTask(service, null, 15), this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (e: Exception) {
                                CrashReporter.getInstance().recordException(e)
                            }
                        } catch (e: Throwable) {
                            service.jobFinished(params, false)
                            throw e
                        }
                    }
                    1 -> try {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                        }
                    } catch (e: Throwable) {
                        service.jobFinished(params, false)
                        throw e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // jobFinished with false tells the platform the job is done and should not be
                // rescheduled.
                service.jobFinished(params, false)
                Unit
            }
            // Reads the package, channel and text fields from a posted notification on the calling
            // thread, then classifies them on the io dispatcher. The classification result, or its
            // suspension, is returned.
            20 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val sbn = first as StatusBarNotification
                    val packageName = sbn.packageName
                    var channelId: String? = null
                    // Notification channels exist only from API 26, so older devices pass a null
                    // channel id.
                    if (Build.VERSION.SDK_INT >= 26) {
                        channelId = sbn.notification.channelId
                    }
                    val notification: Notification = sbn.notification
                    val texts = NotificationTexts.extract(notification)
                    val context = second as Context
                    label = 1
                    Dispatch.withContext(BackgroundDispatchers.io, ClassificationTask(packageName, texts, context, channelId, null), this)
                }
                1 -> result.getOrThrow()
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Edits preferences through the data store, guarded by the inEdit flag. Once the flag
            // is set, every exit path clears it, and the edited snapshot is returned.
            21 -> {
                val storage = first as JavaDataStorage
                val inEdit = storage.inEdit
                var edited: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A true flag means this call runs inside another edit callback, so it
                        // reports an illegal state instead of editing.
                        if (inEdit.get() == true) {
                            Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        inEdit.set(true)
                        try {
                            val dataStore = storage.dataStore
                            val block = EditBlockAdapter(second as ActionBlock, null)
                            label = 1
                            edited = PreferenceEdits.edit(dataStore, block, this)
                            if (edited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            inEdit.set(false)
                            throw e
                        }
                    }
                    1 -> try {
                        edited = result.getOrThrow()
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A cast failure also clears the flag before rethrowing.
                val preferences = try {
                    edited as PreferenceSnapshot
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                inEdit.set(false)
                preferences
            }
            // Reads the first value of the data store's flow and looks up the key in second. An
            // empty flow or a null snapshot yields null.
            22 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val data: DataFlow = (first as JavaDataStorage).dataStore.getData()
                        label = 1
                        loaded = FlowTerminals.firstOrNull(data, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snapshot = loaded as PreferenceSnapshot? ?: return null
                snapshot.get(second as PreferenceKey)
            }
            // Collects the source with a collector that forwards into target, through
            // CoroutineUtils.collectLatest, and returns Unit once collection ends.
            23 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val source = first as SourceFlow
                    val target = second as UpdateTarget
                    val collector = UpdateCollector(target, null, 1)
                    label = 1
                    if (CoroutineUtils.collectLatest(source, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Collects permission requests from the screen for the launcher. invoke already
            // reports suspension for this kind, so its caller never receives a completed value
            // from it.
            24 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val screen = first as PermissionScreen
                    val launcher = second as ResultLauncher
                    label = 1
                    PermissionFlow.collectRequests(screen, launcher, this)
                    COROUTINE_SUSPENDED
                }
                1 -> {
                    result.getOrThrow()
                    // A normal end of collection is treated as impossible; nothingValue is reached
                    // only if collection returns.
                    ThrowHelpers.nothingValue()
                    null
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Runs navigation for the event on the immediate variant of the main dispatcher, and
            // returns Unit afterwards.
            25 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val navigator = (first as NavigationController).navigator
                    val event = second as NavigationEvent
                    label = 1
                    if (Dispatch.withContext(MainDispatcherHolder.dispatcher.immediate, NavigateTask(navigator, event, null, 17), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Imports data from the uri through the view model's manager and returns Unit when
            // done.
            26 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val manager = (first as ImportViewModel).manager
                    val uri = second as Uri
                    label = 1
                    if (manager.importFrom(uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Forwards every value of the state flow to the receiver. The flow is treated as never
            // completing, so a finished collection ends in nothingValue.
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: DataFlow = first as StateDataFlow
                        val receiver = second as StateReceiver
                        val forwarder = StateForwarder(3, receiver)
                        label = 1
                        if (flow.collect(forwarder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ThrowHelpers.nothingValue()
                null
            }
            // Ripple loop. While the scope in first stays active, it receives a press from
            // controller.events and animates a ripple sized from 6 and 1 density units converted
            // to pixels. activeJob is cleared when the loop ends or when any throwable escapes.
            28 -> {
                val controller = second as RippleController
                val scope: CoroutineScope
                var received: Any? = null
                // needsReceive is false only after a label 1 resume, when a press is already in
                // hand, so the loop skips straight to animating it.
                var needsReceive = true
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = first as CoroutineScope
                    }
                    1 -> {
                        scope = first as CoroutineScope
                        try {
                            received = result.getOrThrow()
                        } catch (e: Throwable) {
                            controller.activeJob = null
                            throw e
                        }
                        needsReceive = false
                    }
                    // Label 2: a ripple animation finished, so the loop goes back to receive the
                    // next press.
                    2 -> {
                        scope = first as CoroutineScope
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            controller.activeJob = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Play a ripple for each received press while the scope stays active
                    while (true) {
                        if (needsReceive) {
                            if (!CoroutineUtils.isActive(scope.coroutineContext)) {
                                break
                            }
                            // The scope is stored in first before each suspension, because after a
                            // resume it is re-read from that field.
                            first = scope
                            label = 1
                            received = controller.events.receive(this)
                            if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        needsReceive = true
                        val press = received as PressEvent
                        // Example: at a density of 2.0 this gives a 12 px size and a 2 px stroke.
                        val sizePx = controller.density.toPx(6.0f)
                        val strokePx = controller.density.toPx(1.0f)
                        val target = controller.target
                        first = scope
                        label = 2
                        if (controller.animateRipple(target, press, sizePx, strokePx, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    controller.activeJob = null
                    throw e
                }
                // Reached when the scope is no longer active.
                controller.activeJob = null
                Unit
            }
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val service = first as MyNotificationListenerService
                    val updates = second as Map<*, *>
                    label = 1
                    if (service.processNotifications(updates, true, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
