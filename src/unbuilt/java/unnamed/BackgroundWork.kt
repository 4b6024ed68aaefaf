/*
 * Runs several unrelated coroutine bodies from one suspend lambda class, where stateIndex picks
 * the body and six untyped slots (target, source, extra, subject, callback, text) hold its inputs.
 * invoke asks create for a fresh instance with the same slot contents, then runs invokeSuspend on
 * that copy; the copy is what the coroutine runtime resumes. Each body has at most one suspension
 * point. On first entry `started` is false, so the body starts its work and sets `started` before
 * it can suspend; on re-entry `started` is true and the `result` argument carries the awaited
 * value. Slots also save the locals a body needs after suspending, such as the title state, the
 * worker future and job, or the recomposer observer handle. The bodies cover list loading into UI
 * state, calendar work, title resolution, awaiting a delegated worker, marking notifications read,
 * running a recomposer loop, collecting ad signals, sending a ping, and per-adapter signal
 * collection.
 */
package unnamed

import dramerex.AdRequestInfo
import dramerex.AdResponse
import dramerex.HeaderSource
import dramerex.PingListener
import dramerex.PingSender
import dramerex.RtbAdapterWrapper
import dramerex.SdkComponents
import dramerex.SignalCallback
import dramerex.SignalCollector
import dramerex.SignalConfig
import dramerex.SignalFailure
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import com.google.android.gms.ads.mediation.rtb.RtbAdapter
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

// One suspend lambda class shared by several coroutine bodies; stateIndex selects the body.
class BackgroundWork : SuspendLambda, SuspendFunction2<CoroutineScope2, Continuation<Any?>, Any?> {
    /**
     * Stays false until the first pass has started its work. invokeSuspend reads it to choose
     * between starting that work and consuming the resumed result, so it must be set before any
     * call that may return the suspension marker.
     */
    var started: Boolean = false
    /**
     * Chooses the body in both create and invokeSuspend. Values 0 to 8 have their own branches,
     * and every other value, including the 9 that create passes, runs the final else branch.
     */
    val stateIndex: Byte
    /**
     * Set once by each constructor. Bodies 0 to 2 keep a Repository here, 3 a fallback title, 5
     * the notification repository, 7 size info, 8 the ping listener and 9 the signal config.
     */
    val callback: Any?
    var target: Any? = null
    /**
     * A var because bodies 3, 4 and 6 overwrite it before suspending, to keep the title state, the
     * launched job or the observer handle for the resumed pass.
     */
    var source: Any? = null
    /**
     * A var because create writes the coroutine scope here for bodies 4 and 6, and bodies 4 and 6
     * later replace it with the stop-reason counter or clear it.
     */
    var extra: Any? = null
    /**
     * Fixed at construction. Bodies 0, 2, 3 and 5 keep their Context here, and bodies 4 and 6 keep
     * the worker or the recomposer engine.
     */
    val subject: Any?
    val text: Any?

    constructor(activity: Activity?, firstCalendar: Calendar?, secondCalendar: Calendar?, thirdCalendar: Calendar?, repository: Repository?, completion: Continuation<*>?) : super(2, completion) {
        // Body 1 stores the activity in source and the three calendars in extra, subject and text.
        // target stays null until create fills it with the launching scope.
        stateIndex = 1
        source = activity
        extra = firstCalendar
        subject = secondCalendar
        text = thirdCalendar
        callback = repository
    }

    /**
     * Body 7 keeps the collector in target, the adapter name in text and the format name in
     * source. The two bundles and the size info fill the remaining slots.
     */
    constructor(requestExtras: Bundle?, formatExtras: Bundle?, sizeInfo: AdSizeInfo?, collector: SignalCollector?, adapterName: String?, format: String?, completion: Continuation<*>?) : super(2, completion) {
        stateIndex = 7
        target = collector
        text = adapterName
        source = format
        extra = requestExtras
        subject = formatExtras
        callback = sizeInfo
    }

    /**
     * Fills all six slots in order and takes the variant explicitly. create uses it for body 8 and
     * for the else body, which passes the same slots back in the same order.
     */
    constructor(targetValue: Any?, sourceValue: Any?, extraValue: Any?, subjectValue: Any?, callbackValue: Any?, textValue: Any?, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        stateIndex = variant
        target = targetValue
        source = sourceValue
        extra = extraValue
        subject = subjectValue
        callback = callbackValue
        text = textValue
    }

    /**
     * Fills only subject, callback and text. create uses this form for bodies 4 and 6 and then
     * writes the scope into extra.
     */
    constructor(subjectValue: Any?, callbackValue: Any?, textValue: Any?, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        stateIndex = variant
        subject = subjectValue
        callback = callbackValue
        text = textValue
    }

    /**
     * Body 5 keeps the notification list in target, the title in text, the package name in source,
     * the listener service in extra and the repository in callback.
     */
    constructor(notifications: NotificationRepository?, completion: Continuation<*>?, context: Context?, service: NotificationListenerService?, title: String?, packageName: String?, list: List<*>?) : super(2, completion) {
        stateIndex = 5
        subject = context
        target = list
        text = title
        source = packageName
        extra = service
        callback = notifications
    }

    /**
     * Body 0 keeps the target list in target and the loading flag in source. The input state in
     * extra and the label in text are only forwarded to LoadTask.
     */
    constructor(items: StateList?, loadingState: MutableStateValue<Boolean>?, context: Context?, repository: Repository?, label: String?, inputState: MutableStateValue<*>?, completion: Continuation<*>?) : super(2, completion) {
        stateIndex = 0
        target = items
        source = loadingState
        subject = context
        callback = repository
        text = label
        extra = inputState
    }

    /**
     * Body 3 keeps the writable title state in extra and the title source in target. text holds
     * the default title and callback the fallback used by CustomTitle.
     */
    constructor(titleState: MutableStateValue<String?>?, titleSource: TitleSource?, defaultTitle: String?, fallbackTitle: String?, context: Context?, completion: Continuation<*>?) : super(2, completion) {
        stateIndex = 3
        extra = titleState
        target = titleSource
        text = defaultTitle
        callback = fallbackTitle
        subject = context
    }

    /**
     * Body 2 is like body 0, but it also has an empty-flag state in extra, and its input state
     * sits in text rather than extra.
     */
    constructor(loadingState: MutableStateValue<Boolean>?, emptyState: MutableStateValue<Boolean>?, items: StateList?, context: Context?, repository: Repository?, inputState: MutableStateValue<*>?, completion: Continuation<*>?) : super(2, completion) {
        stateIndex = 2
        source = loadingState
        extra = emptyState
        target = items
        subject = context
        callback = repository
        text = inputState
    }

    /**
     * Builds a new instance of the same variant by casting each slot back and passing it to the
     * matching constructor. `value` is the coroutine scope from invoke, and only bodies 1, 4 and 6
     * keep it: body 1 in target, bodies 4 and 6 in extra. Every other variant drops it. A slot
     * holding the wrong type fails here with a ClassCastException.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?>? {
        return when (stateIndex.toInt()) {
            0 -> BackgroundWork(
                target as StateList?,
                source as MutableStateValue<Boolean>?,
                subject as Context?,
                callback as Repository?,
                text as String?,
                extra as MutableStateValue<*>?,
                completion
            )
            // The scope goes into target after construction, because the activity constructor has
            // no parameter for it.
            1 -> BackgroundWork(
                source as Activity?,
                extra as Calendar?,
                subject as Calendar?,
                text as Calendar?,
                callback as Repository?,
                completion
            ).also {
                it.target = value
            }
            2 -> BackgroundWork(
                source as MutableStateValue<Boolean>?,
                extra as MutableStateValue<Boolean>?,
                target as StateList?,
                subject as Context?,
                callback as Repository?,
                text as MutableStateValue<*>?,
                completion
            )
            3 -> BackgroundWork(
                extra as MutableStateValue<String?>?,
                target as TitleSource?,
                text as String?,
                callback as String?,
                subject as Context?,
                completion
            )
            // Body 4 later launches its watcher job in the scope stored in extra.
            4 -> BackgroundWork(
                subject as DelegateWorker?,
                callback as WorkerSession?,
                text as StopWatcher?,
                completion,
                4.toByte()
            ).also {
                it.extra = value
            }
            // Unpacks the slots into named locals first, because the notification constructor
            // takes its arguments in a different order than the slots are listed.
            5 -> {
                val context = subject as Context?
                val list = target as List<*>?
                val title = text as String?
                val packageName = source as String?
                val service = extra as NotificationListenerService?
                BackgroundWork(callback as NotificationRepository?, completion, context, service, title, packageName, list)
            }
            // Body 6 reads the scope from extra to find its own Job, which becomes the
            // recomposer's runner job.
            6 -> BackgroundWork(
                subject as RecomposeEngine?,
                callback as RecomposeBlock?,
                text as RecomposeHandle?,
                completion,
                6.toByte()
            ).also {
                it.extra = value
            }
            // The collector, adapter name and format name are read into locals only to match the
            // constructor's parameter order.
            7 -> {
                val collector = target as SignalCollector?
                val adapterName = text as String?
                val format = source as String?
                BackgroundWork(extra as Bundle?, subject as Bundle?, callback as AdSizeInfo?, collector, adapterName, format, completion)
            }
            // The scalar slot text is cast to Boolean? here, and body 8 passes it on to the sender
            // as its ping flag.
            8 -> BackgroundWork(
                target as PingSender?,
                source as Uri?,
                extra as AdResponse?,
                subject as AdRequestInfo?,
                callback as PingListener?,
                text as Boolean?,
                completion,
                8.toByte()
            )
            else -> BackgroundWork(
                target as SignalCollector?,
                source as Map.Entry<*, *>?,
                extra as ResultChannel?,
                subject as Map<*, *>?,
                callback as SignalConfig?,
                text as AdSizeInfo?,
                completion,
                9.toByte()
            )
        }
    }

    /**
     * Every invocation runs on a fresh copy, so repeated calls through the same lambda object
     * never share `started` or the saved slots. The scope p1 reaches create as `value`.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<Any?>?): Any? {
        return (create(p2, p1) as BackgroundWork).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * The whole switch sits in one try, and every Throwable, cancellation included, goes back out
     * through rethrow unchanged.
     */
    override fun invokeSuspend(result: Any?): Any? {
        try {
            when (stateIndex.toInt()) {
                // Body 0 loads a list off the caller's thread through LoadTask on IoScheduler,
                // replaces the contents of the target list with it, and then sets the loading flag
                // to false.
                0 -> {
                    val items = target as StateList
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val loaded: Any?
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        loaded = result
                    } else {
                        Results.throwOnFailure(result)
                        val defaultScheduler = CoroutineDispatchers.DEFAULT
                        val io = IoScheduler.INSTANCE
                        val task = LoadTask(
                            subject as Context?,
                            callback as Repository?,
                            text as String?,
                            extra as MutableStateValue<*>?,
                            null,
                            0.toByte()
                        )
                        // Must be set before withContext. If that call suspends, the runtime
                        // re-enters invokeSuspend with the loaded list as `result`, and this flag
                        // sends that pass down the resumed branch.
                        started = true
                        loaded = IoDispatcher.withContext(io, task, this)
                        // Returning the marker hands control back to the runtime. The list arrives
                        // later through `result`.
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val list = loaded as List<*>
                    // Contents are always replaced wholesale, even when the new list equals the
                    // old one. Body 2 skips that case.
                    items.clear()
                    items.addAll(list)
                    (source as MutableStateValue<Boolean>).setValue(java.lang.Boolean.valueOf(false))
                    return Unit.INSTANCE
                }
                // Body 1 runs ActivityTask on IoScheduler to get a Boolean. It then launches
                // CalendarTask on the main dispatcher in the captured scope, passing that Boolean,
                // the activity, the three calendars and the repository.
                1 -> {
                    val activity = source as Activity?
                    val scope = target as CoroutineScope2?
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val granted: Any?
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        granted = result
                    } else {
                        Results.throwOnFailure(result)
                        target = scope
                        started = true
                        val defaultScheduler = CoroutineDispatchers.DEFAULT
                        granted = IoDispatcher.withContext(IoScheduler.INSTANCE, ActivityTask(activity, null), this)
                        if (granted === suspended) {
                            return suspended
                        }
                    }
                    // The cast to a non-null Boolean means ActivityTask must produce a Boolean;
                    // anything else throws out of the body.
                    val booleanValue = granted as Boolean
                    val defaultScheduler = CoroutineDispatchers.DEFAULT
                    val mainDispatcher = MainDispatchers.main
                    // The launch is not awaited, so this body returns Unit while CalendarTask may
                    // still be running in the scope.
                    IoDispatcher.launch(
                        scope, mainDispatcher, null,
                        CalendarTask(
                            activity,
                            booleanValue,
                            extra as Calendar?,
                            subject as Calendar?,
                            text as Calendar?,
                            callback as Repository?,
                            null
                        ),
                        2
                    )
                    return Unit.INSTANCE
                }
                // Body 2 runs QueryTask on IoScheduler, clears the loading flag, and sets the
                // empty flag from the result. It replaces the target list only when the contents
                // differ. For example, with the list holding [a, b] and a result of [a, b], the
                // list is left untouched; a result of [] sets the empty flag to true and clears
                // the list.
                2 -> {
                    val items = target as StateList
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val loaded: Any?
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        loaded = result
                    } else {
                        Results.throwOnFailure(result)
                        val defaultScheduler = CoroutineDispatchers.DEFAULT
                        val io = IoScheduler.INSTANCE
                        val task = QueryTask(
                            subject as Context?,
                            callback as Repository?,
                            text as MutableStateValue<*>?,
                            null,
                            5.toByte()
                        )
                        started = true
                        loaded = IoDispatcher.withContext(io, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // Both flags are written before the list is touched, so the empty flag already
                    // reflects the new result when the list changes.
                    val list = loaded as List<*>
                    (source as MutableStateValue<Boolean>).setValue(java.lang.Boolean.valueOf(false))
                    (extra as MutableStateValue<Boolean>).setValue(
                        java.lang.Boolean.valueOf(
                            list.isEmpty()
                        )
                    )
                    // Compares the list's current readable contents with the result element by
                    // element. Equal contents skip the clear and addAll pair.
                    if (!CollectionUtils.equals(StateLists.readable(items).list, list)) {
                        items.clear()
                        items.addAll(list)
                    }
                    return Unit.INSTANCE
                }
                // Body 3 picks a title by the runtime type of the title source and writes it, null
                // included, to the title state. DefaultTitle uses text, CustomTitle uses its own
                // title or the fallback in callback, and LoadedTitle is resolved by ResolveTask on
                // IoScheduler. Any other type ends in the no-branch error.
                3 -> {
                    val titleSource = target as TitleSource
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val titleState: MutableStateValue<String?>
                    val title: String?
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        titleState = source as MutableStateValue<String?>
                        Results.throwOnFailure(result)
                        title = result as String?
                    } else {
                        Results.throwOnFailure(result)
                        titleState = extra as MutableStateValue<String?>
                        // Compares by equality against the DefaultTitle singleton, so only that
                        // instance takes the default text.
                        if (titleSource == DefaultTitle.INSTANCE) {
                            title = text as String?
                        } else if (titleSource !is LoadedTitle) {
                            if (titleSource !is CustomTitle) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            // A null custom title falls back to callback. For example, a
                            // CustomTitle whose title is null, with callback "Untitled", yields
                            // "Untitled".
                            title = titleSource.title ?: callback as String?
                        } else {
                            val defaultScheduler = CoroutineDispatchers.DEFAULT
                            val io = IoScheduler.INSTANCE
                            val task = ResolveTask(subject as Context?, titleSource, null, 3.toByte())
                            // The title state is kept in source because locals do not survive
                            // suspension. The resumed branch reads it back from source together
                            // with the resolved title.
                            source = titleState
                            started = true
                            val loaded = IoDispatcher.withContext(io, task, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            title = loaded as String?
                        }
                    }
                    // A null result from any branch is written as-is, so the state can end up
                    // null.
                    titleState.setValue(title)
                    return Unit.INSTANCE
                }
                // Body 4 starts the delegated worker's future and launches a WatchTask job that
                // shares an AtomicInteger stop reason with it. It then awaits the future and
                // returns its WorkResult. On every path that finishes this body, whether it
                // returns or throws, the watcher job is cancelled.
                4 -> {
                    val worker = subject as DelegateWorker
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val job: CoroutineJob
                    val future: WorkFuture
                    val stopReason: AtomicInteger
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        job = source as CoroutineJob
                        future = target as WorkFuture
                        stopReason = extra as AtomicInteger
                    } else {
                        Results.throwOnFailure(result)
                        val scope = extra as CoroutineScope2?
                        stopReason = AtomicInteger(-256)
                        // The future is created once, on the first pass; the resumed pass restores
                        // it from target rather than starting the worker again.
                        val workFuture = worker.startWork()
                        job = IoDispatcher.launch(
                            scope, null, null,
                            WatchTask(callback as WorkerSession?, text as StopWatcher?, stopReason, workFuture, null, 7.toByte()),
                            3
                        )
                        future = workFuture
                    }
                    var outcome: WorkResult? = null
                    try {
                        val awaited: Any?
                        if (resumed) {
                            // On the resumed pass a failed await is thrown here, inside the try,
                            // so it reaches the same catch blocks as a failure on the first pass.
                            Results.throwOnFailure(result)
                            awaited = result
                        } else {
                            // The counter, future and job are parked in extra, target and source
                            // before awaiting, so the resumed pass can restore them.
                            extra = stopReason
                            target = future
                            source = job
                            started = true
                            awaited = FutureAwaits.await(future, this)
                            if (awaited === suspended) {
                                return suspended
                            }
                        }
                        // A null result from the future is returned as null.
                        outcome = awaited as WorkResult?
                    } catch (e: CancellationException) {
                        try {
                            val tag = DelegatingWorkers.TAG
                            WorkLogger.get().debug(tag, "Delegated worker " + worker.javaClass.toString() + " was cancelled", e)
                            val stopped = stopReason.get() != -256
                            if (future.isCancelled && stopped) {
                                val reason = stopReason.get()
                                throw WorkerStoppedException(reason)
                            }
                            throw e
                        } finally {
                            job.cancel(null)
                        }
                    } catch (e: Throwable) {
                        try {
                            val tag = DelegatingWorkers.TAG
                            WorkLogger.get().debug(
                                tag,
                                "Delegated worker " + worker.javaClass.toString()
                                        + " threw exception in startWork.", e
                            )
                            throw e
                        } finally {
                            job.cancel(null)
                        }
                    }
                    // Normal completion also stops the watcher before the result is returned.
                    job.cancel(null)
                    return outcome
                }
                // Body 5 collects the id of each notification in target, then runs MarkReadTask
                // behind GuardedTask on AppDispatchers.IO and returns the Boolean result. Any
                // non-cancellation Exception, including a result that is not a Boolean, is
                // reported to CrashReporter together with the title and package name, and the body
                // then returns false.
                5 -> {
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    var marked = false
                    var failure: Exception? = null
                    var outcome: Any? = null
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // CancellationException is caught and rethrown first. It is a subclass of
                        // IllegalStateException, so without this clause the generic Exception
                        // clause would turn a cancellation into a reported failure.
                        try {
                            Results.throwOnFailure(result)
                            outcome = result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    } else {
                        Results.throwOnFailure(result)
                        try {
                            val context = subject as Context
                            val applicationContext = context.applicationContext
                            val first = ContextComponent(applicationContext, 12.toByte())
                            val second = ContextComponent(applicationContext, 13.toByte())
                            val components = ComponentPair(first, second)
                            val notifications = target as List<*>
                            // Keeps ids in list order. The cast to Iterable<NotificationItem>
                            // means each element must be a NotificationItem, or the loop throws,
                            // and that is reported like other failures.
                            val ids = ArrayList<Int>(Iterables.collectionSizeOrDefault(notifications, 10))
                            for (item in notifications as Iterable<NotificationItem>) {
                                ids.add(item.id)
                            }
                            val title = text as String?
                            val packageName = source as String?
                            val request = MarkReadRequest(components, title, packageName, ids, 13.toByte())
                            val action = MarkReadTask(
                                callback as NotificationRepository?,
                                null,
                                subject as Context?,
                                extra as NotificationListenerService?,
                                packageName,
                                title,
                                target as List<*>?
                            )
                            started = true
                            Jobs.ensureActive(context)
                            // GuardedTask receives both the request built from the two
                            // application-context components and the action, and its result is the
                            // value that is then read as a Boolean.
                            outcome = IoDispatcher.withContext(AppDispatchers.IO, GuardedTask(request, action, null), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // The result is read only when nothing has failed yet. A failure recorded
                    // earlier skips straight to reporting.
                    if (failure == null) {
                        try {
                            // A null or non-Boolean result throws here and is recorded as the
                            // failure, so it is reported rather than propagated.
                            marked = outcome as Boolean
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // The reported RuntimeException wraps the original failure as its cause. For
                    // example, a title of "Chat" and package "a.b" give "Failed to mark title
                    // group notifications as read: title=Chat, packageName=a.b".
                    if (failure != null) {
                        val reporter = CrashReporter.getInstance()
                        val message = Strings.concat(
                            "Failed to mark title group notifications as read: title=", text as String?,
                            ", packageName=", source as String?
                        )
                        reporter.recordException(RuntimeException(message, failure))
                    }
                    // Stays false unless the task returned true, so a failure always yields false.
                    return marked
                }
                // Body 6 claims the recomposer for this coroutine's Job and attaches an apply
                // observer to the global snapshot state. It adds the recomposer's info to the
                // shared running registry, resumes resumable entries, and then runs LoopTask
                // inside coroutineScope. Whether LoopTask ends normally or throws, the body
                // disposes the observer, releases the runner job if it is still this one, and
                // removes the info from the registry.
                6 -> {
                    val scope = extra as CoroutineScope2
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    val job: CoroutineJob
                    val handle: ObserverHandle
                    if (!resumed) {
                        Results.throwOnFailure(result)
                        // This Job is stored as the runner job and compared again at teardown, so
                        // only this coroutine releases its own claim.
                        job = Jobs.getJob(scope.coroutineContext)
                        val recomposer = subject as RecomposeEngine
                        val running = RecomposeEngine.runningRecomposers
                        // All three checks and the claim happen under stateLock, so two runners
                        // cannot both see runnerJob as null.
                        synchronized(recomposer.stateLock) {
                            val closeCause = recomposer.closeCause
                            // A recorded close cause is rethrown as-is instead of being wrapped.
                            if (closeCause != null) {
                                throw closeCause
                            }
                            // Any state ordered at or below ShuttingDown is rejected.
                            if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.runnerJob = job
                            // Work still pending at this point is treated as a failed invariant.
                            if (recomposer.pendingWorkLocked() != null) {
                                RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val observer = ApplyObserver(subject as RecomposeEngine?, 18.toByte())
                        // The global snapshot is advanced before the observer is added to the
                        // list.
                        SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyAction)
                        synchronized(SnapshotGlobals.lock) {
                            // The observer list is reassigned to a new collection that includes
                            // the observer, under the global lock.
                            SnapshotGlobals.applyObservers = CollectionOps.plus(SnapshotGlobals.applyObservers as Collection<*>, observer)
                        }
                        // Disposing this handle is what detaches the observer, and both teardown
                        // paths do so.
                        handle = ObserverHandle(observer, 18.toByte())
                        val info = (subject as RecomposeEngine).info
                        // Append this recomposer to the shared registry unless it is already there
                        var registry: SharedStateFlow
                        var current: OrderedSet
                        var updated: OrderedSet
                        // Lock-free update of an immutable ordered set, stored as a map from each
                        // element to Links(previous, next), with EndMarker at both ends. If info
                        // is already present, nothing changes. An empty set becomes [info] with
                        // both links at EndMarker. Otherwise the old last element's next link
                        // points to info and info is linked after it. For example, [A] becomes
                        // A(End, B) and B(A, End), with first A and last B.
                        do {
                            registry = RecomposeEngine.runningRecomposers
                            current = registry.value as OrderedSet
                            val links = current.links
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val end = EndMarker.INSTANCE
                                val linked = links.withEntry(info, Links(end, end))
                                updated = OrderedSet(info, info, linked)
                            } else {
                                val last = current.last
                                val lastLinks = links.get(last)
                                val previous = (lastLinks as Links).previous
                                val relinked = links.withEntry(last, Links(previous, info))
                                val end = EndMarker.INSTANCE
                                val appended = relinked.withEntry(info, Links(last, end))
                                val first = current.first
                                updated = OrderedSet(first, info, appended)
                            }
                        } while (current !== updated && !registry.compareAndSet(current, updated))
                    } else {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The resumed pass takes the handle and job saved before suspending; the
                        // claim and registration are not repeated.
                        handle = source as ObserverHandle
                        job = target as CoroutineJob
                    }
                    try {
                        if (!resumed) {
                            val engine = subject as RecomposeEngine
                            // The composition list is read under stateLock, then walked outside
                            // the lock.
                            val compositions = synchronized(engine.stateLock) {
                                engine.compositionsLocked()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                // Only entries that are ResumableEntry are resumed; every other
                                // entry in a holder is skipped.
                                for (entry in (compositions.get(index) as CompositionState).holder.items) {
                                    val resumable = if (entry is ResumableEntry) entry else null
                                    if (resumable != null) {
                                        resumable.resume()
                                    }
                                }
                            }
                            val loop = LoopTask(callback as RecomposeBlock?, text as RecomposeHandle?, null, 14.toByte())
                            // The scope is no longer needed after this point. The job and handle
                            // are saved so the resumed pass can tear down.
                            extra = null
                            target = job
                            source = handle
                            started = true
                            // Suspends until LoopTask and all its children in the new
                            // coroutineScope finish.
                            val looped = Scopes.coroutineScope(loop, this)
                            if (looped === suspended) {
                                return suspended
                            }
                        } else {
                            // If the loop ended with a failure, it is thrown here, so it reaches
                            // the catch and gets the same teardown.
                            Results.throwOnFailure(result)
                        }
                    } catch (e: Throwable) {
                        // Failure teardown mirrors the normal path below and then rethrows the
                        // original Throwable.
                        handle.dispose()
                        val engine = subject as RecomposeEngine
                        synchronized(engine.stateLock) {
                            // A runner job that belongs to another coroutine is left in place.
                            if (engine.runnerJob === job) {
                                engine.runnerJob = null
                            }
                            if (engine.pendingWorkLocked() != null) {
                                RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val running = RecomposeEngine.runningRecomposers
                        val info = (subject as RecomposeEngine).info
                        var registry: SharedStateFlow
                        var current: OrderedSet
                        var updated: OrderedSet
                        do {
                            registry = RecomposeEngine.runningRecomposers
                            current = registry.value as OrderedSet
                            // If `without` returns the same set because info was already gone, the
                            // loop exits without writing.
                            updated = current.without(info)
                        } while (current !== updated && !registry.compareAndSet(current, updated))
                        throw e
                    }
                    // Normal teardown performs the same three steps as the failure path: dispose,
                    // release, and deregister.
                    handle.dispose()
                    val engine = subject as RecomposeEngine
                    synchronized(engine.stateLock) {
                        if (engine.runnerJob === job) {
                            engine.runnerJob = null
                        }
                        if (engine.pendingWorkLocked() != null) {
                            RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val running = RecomposeEngine.runningRecomposers
                    val info = (subject as RecomposeEngine).info
                    var registry: SharedStateFlow
                    var current: OrderedSet
                    var updated: OrderedSet
                    do {
                        registry = RecomposeEngine.runningRecomposers
                        current = registry.value as OrderedSet
                        updated = current.without(info)
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    return Unit.INSTANCE
                }
                // Body 7 turns the adapter's callback-based signal collection into a suspend
                // result through ResumableContinuation. outcome starts as the suspension marker.
                // SignalCallback resumes the continuation, and getResult either gives the marker,
                // meaning suspend, or a value that is returned at once.
                7 -> {
                    var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    if (resumed) {
                        if (resumed) {
                            Results.throwOnFailure(result)
                            outcome = result
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            outcome = null
                        }
                    } else {
                        Results.throwOnFailure(result)
                        val collector = target as SignalCollector
                        val adapterName = text as String?
                        val format = source as String
                        val requestExtras = extra as Bundle?
                        val formatExtras = subject as Bundle?
                        val sizeInfo = callback as AdSizeInfo?
                        started = true
                        // The adapter is looked up by adapterName in the collector's registry. A
                        // null result, or one that is not an RtbAdapterWrapper, takes the failure
                        // branch.
                        val loaded = AdapterLoader.load(collector.adapterRegistry, adapterName, true, null, 12)
                        val continuation = ResumableContinuation(1, ContinuationOps.intercepted(this))
                        continuation.initCancellability()
                        val durations = Durations.COMPANION
                        // The start time, from elapsedRealtime in milliseconds, is handed to
                        // SignalCallback along with the collector's clock.
                        val startedAt = DurationMath.fromLong(SystemClock.elapsedRealtime(), DurationScale.MILLISECONDS)
                        if (loaded != null && loaded is RtbAdapterWrapper) {
                            val info = SdkComponents.get().core.info
                            val wrapper = loaded
                            // Writes the adapter's version string into shared SDK core info as a
                            // side effect of each collection.
                            info.adapterVersion = wrapper.adapter.getVersionInfo().toString()
                            val clock = collector.clock
                            val signalCallback = SignalCallback(adapterName, wrapper, startedAt, clock, continuation)
                            // When the tracker has no current context, the collector's application
                            // context is used instead.
                            var adContext = collector.contextTracker.currentContext()
                            if (adContext == null) {
                                adContext = collector.appContext
                            }
                            val rtbAdapter: RtbAdapter = wrapper.rtbAdapter
                            // Ad format name to format code
                            var formatCode = 3
                            // For example, "banner" gives 1, "app_open" and "app_open_ad" both
                            // give 7, and "rewarded" keeps the initial 3. Any name not listed,
                            // such as "video", gives 6.
                            when (format) {
                                "banner" -> formatCode = 1
                                "native" -> formatCode = 5
                                "rewarded" -> {
                                }
                                "interstitial" -> formatCode = 2
                                "app_open" -> formatCode = 7
                                "app_open_ad" -> formatCode = 7
                                "rewarded_interstitial" -> formatCode = 4
                                else -> formatCode = 6
                            }
                            // Exactly one format config is built, and it carries the format extras
                            // unchanged.
                            val formatConfig = FormatConfig(formatCode, formatExtras)
                            var sizeSpec: AdSizeSpec? = null
                            // Without size info the request carries a null size spec.
                            if (sizeInfo != null) {
                                val width = sizeInfo.width
                                val height = sizeInfo.height
                                val formatName = sizeInfo.formatName
                                val fluid = sizeInfo.fluid
                                val fullWidth = sizeInfo.fullWidth
                                sizeSpec = AdSizeSpec(formatName, width, height, fluid, fullWidth)
                            }
                            val configs = Lists.listOf(formatConfig)
                            // The request bundles the chosen context, the single config, the
                            // request extras and the size spec. The callback holds the
                            // continuation that will carry the result.
                            rtbAdapter.collectSignals(SignalRequest(adContext, configs, requestExtras, sizeSpec), signalCallback)
                        } else {
                            // The failure is delivered through the same continuation, so the
                            // caller receives a SignalFailure value rather than an exception.
                            continuation.resumeWith(
                                SignalFailure(adapterName, null, null, "Adapter failed to instantiate.", 1, 78)
                            )
                        }
                        // Read after either branch has handed the continuation on or resumed it.
                        val pending = continuation.getResult()
                        if (pending !== outcome) {
                            outcome = pending
                        }
                    }
                    return outcome
                }
                // Body 8 sends one ping to the URI in source. It takes the policy from the
                // response's ping settings and uses a zero delay, the request's user agent and the
                // headers the header source gives for that URI. Only suspension is handled; a
                // successful send returns Unit.
                8 -> {
                    val sender = target as PingSender
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        val uri = source as Uri?
                        val settings = (extra as AdResponse).pingSettings
                        val policy = settings.policy
                        val durations = Durations.COMPANION
                        // The delay handed to send is zero milliseconds.
                        val delay = DurationMath.fromInt(0, DurationScale.MILLISECONDS)
                        val userAgent = (subject as AdRequestInfo).userAgent
                        val pingUri = source as Uri?
                        val headers = (sender.headerSource as HeaderSource).headersFor(pingUri)
                        val listener = callback as PingListener?
                        val response = extra as AdResponse?
                        val pingFlag = text as Boolean?
                        started = true
                        // The listener, the response and the Boolean flag from text are passed
                        // through unchanged.
                        if (sender.send(uri, policy, 1, delay, userAgent, headers, listener, response, pingFlag, this) === suspended) {
                            return suspended
                        }
                    }
                    return Unit.INSTANCE
                }
                else -> {
                    // The else body delegates to collector.collectFor with the map entry, result
                    // channel, adapter map, config and size info, and returns Unit once that call
                    // completes.
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    val resumed = started
                    if (resumed) {
                        if (!resumed) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        val collector = target as SignalCollector
                        val entry = source as Map.Entry<*, *>?
                        val channel = extra as ResultChannel?
                        val adapters = subject as Map<*, *>?
                        val config = callback as SignalConfig?
                        val sizeInfo = text as AdSizeInfo?
                        started = true
                        // Suspends only when collectFor returns the marker. Its actual result is
                        // never read.
                        if (collector.collectFor(entry, channel, adapters, config, sizeInfo, this) === suspended) {
                            return suspended
                        }
                    }
                    return Unit.INSTANCE
                }
            }
        } catch (undeclared: Throwable) {
            // rethrow never returns: it throws its argument itself, so the outer throw only
            // satisfies the expression's type and the original Throwable leaves unchanged.
            throw rethrow(undeclared)
        }
    }

    companion object {
        /**
         * Declared to return RuntimeException so callers can write `throw rethrow(x)`, but it
         * always throws the given Throwable instead.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
