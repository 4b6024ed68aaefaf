/*
 * Runs one of ten small suspendable tasks chosen by caseId. They write a premium reward window,
 * decide on a filter nudge from a stored timestamp, call a callback or a drag start handler, and
 * read a split entry. Others check and log PIN state, query notifications, collect a flow into a
 * sink, execute a resource request, and pair a one-day check with a package lookup. create copies
 * the captured receiver, argument and timeMillis into a fresh instance, invoke drives that copy
 * from label 0, and invokeSuspend resumes by label. In two cases timeMillis also carries a value
 * across a suspension.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Suspend lambda shared by several small coroutine tasks.
 *
 * The [caseId] discriminant selects which body runs; [receiver], [timeMillis] and [argument]
 * hold the captured values of that body.
 */
class BackgroundTaskCoroutine : SuspendLambdaBase, Invokable2 {
    /**
     * Resume point for invokeSuspend: 0 on the first run, then the step whose suspended call is
     * pending; unexpected values throw.
     */
    @JvmField var label = 0
    @JvmField val caseId: Int
    /**
     * Mutable because create assigns the coroutine scope here for case 3; the DragHandler
     * constructor leaves it null until then.
     */
    @JvmField var receiver: Any? = null
    /**
     * Captured time or numeric argument; it stays 0 after the FilterNudgeStore constructor. Cases
     * 1 and 9 overwrite it with the current time before suspending, so the same now is used after
     * resuming.
     */
    @JvmField var timeMillis = 0L
    /**
     * Second captured value, whose type depends on caseId: a Context, a String key, a sink, a
     * tracker, a load target or a drag handler.
     */
    @JvmField val argument: Any?

    constructor(
        receiver: Any?,
        timeMillis: Long,
        argument: Any?,
        completion: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, completion) {
        // The two five-argument constructors differ only in whether timeMillis or argument comes
        // second; create picks whichever order matches the types it passes.
        this.caseId = caseId
        this.receiver = receiver
        this.timeMillis = timeMillis
        this.argument = argument
    }

    constructor(
        receiver: Any?,
        argument: Any?,
        timeMillis: Long,
        completion: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
        this.timeMillis = timeMillis
    }

    constructor(
        store: FilterNudgeStore?,
        argument: Any?,
        completion: CoroutineContinuation?,
        caseId: Int,
    ) : super(2, completion) {
        // This overload leaves timeMillis at 0; cases 1 and 9, which use it, set the time
        // themselves.
        this.caseId = caseId
        this.receiver = store
        this.argument = argument
    }

    constructor(
        dragHandler: DragHandler?,
        timeMillis: Long,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // caseId is fixed at 3, and receiver stays null until create fills it.
        this.caseId = 3
        this.argument = dragHandler
        this.timeMillis = timeMillis
    }

    /**
     * Copies the captured values into a new instance, casting each slot to the type its case
     * expects, so a wrongly typed value throws ClassCastException here rather than inside the
     * body. Only case 3 uses value, storing it as receiver. Any caseId outside 0 to 8 takes the
     * last branch and becomes case 9.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val caseId = this.caseId
        val argument = this.argument
        when (caseId) {
            0 -> return BackgroundTaskCoroutine(receiver as PremiumRewardStore?, timeMillis, argument as Context?, completion, 0)
            1 -> return BackgroundTaskCoroutine(receiver as FilterNudgeStore?, argument as NudgeTracker?, completion, 1)
            2 -> return BackgroundTaskCoroutine(receiver as Invokable3?, argument as String?, timeMillis, completion, 2)
            3 -> {
                val coroutine = BackgroundTaskCoroutine(argument as DragHandler?, timeMillis, completion)
                coroutine.receiver = value
                return coroutine
            }
            4 -> return BackgroundTaskCoroutine(receiver as SplitStore?, argument as String?, timeMillis, completion, 4)
            5 -> return BackgroundTaskCoroutine(receiver as PinController?, argument as String?, timeMillis, completion, 5)
            6 -> return BackgroundTaskCoroutine(receiver as NotificationQueries?, argument as String?, timeMillis, completion, 6)
            7 -> return BackgroundTaskCoroutine(receiver as MappedFlow?, argument as Sink?, timeMillis, completion, 7)
            8 -> return BackgroundTaskCoroutine(receiver as ResourceLoader?, timeMillis, argument as LoadTarget?, completion, 8)
            else -> return BackgroundTaskCoroutine(receiver as FilterNudgeStore?, argument as Context?, completion, 9)
        }
    }

    /**
     * Each branch clones this instance through create, with the scope as value, and runs the clone
     * with Unit; the clone, not this object, carries the label and timeMillis changes.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as CoroutineContinuation?
        when (caseId) {
            0 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            1 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            2 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            3 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            4 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            5 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            6 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            7 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            8 -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
            else -> return (create(taskScope, continuation) as BackgroundTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each body checks label first. 0 runs from the start, and a known label resumes after the
     * matching suspended call, with result passed through throwOnFailure. Any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        val argument = this.argument
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // Stores the premium reward window (start and start + one day), then refreshes the status.
                val unit: Any = UnitValue.INSTANCE
                val startTime = timeMillis
                val store = receiver as PremiumRewardStore
                val state = label
                run endWritten@{
                    // Label 3 means the refresh finished and its result is returned; label 2 skips
                    // straight to the refresh; label 1 continues to the end time write.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    CoroutineSupport.throwOnFailure(result)
                                    return result
                                }
                                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            CoroutineSupport.throwOnFailure(result)
                            return@endWritten
                        }
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        label = 1
                        val startKey = PreferenceKey("premium_reward_start_time")
                        // The value written under premium_reward_start_time is timeMillis as
                        // captured.
                        val outcome = CoroutineSupport.editStore(store.dataStore, PreferenceWriteLambda(startKey, startTime, null, 4), this)
                        // Only the suspension marker stops the body here; any other outcome counts
                        // as done and the next write follows.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                    // One day in milliseconds.
                    val endTime = startTime + 86400000L
                    // Example: a start of 5,000 gives an end of 86,405,000. label 2 is set before
                    // this write, so a resume skips both writes.
                    label = 2
                    val endKey = PreferenceKey("premium_reward_end_time")
                    val outcome = CoroutineSupport.editStore(store.dataStore, PreferenceWriteLambda(endKey, endTime, null, 3), this)
                    if ((if (outcome === suspended) outcome else unit) === suspended) {
                        return suspended
                    }
                }
                val refresher = PremiumStatusRefresher.INSTANCE
                val context = argument as Context
                // The refresh result, not Unit, is what this case returns, both directly and after
                // resuming at label 3.
                label = 3
                val outcome = refresher.refresh(context, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            1 -> {
                // Shows the filter nudge once a day has passed since the stored time.
                val state = label
                val now: Long
                val storedTime: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            CoroutineSupport.throwOnFailure(result)
                            // Label 2 returns the tracker's answer, which must be a Boolean.
                            return result as Boolean
                        }
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    now = timeMillis
                    CoroutineSupport.throwOnFailure(result)
                    storedTime = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // now is read once and saved in timeMillis before suspending, since locals do
                    // not survive the suspension; resuming at label 1 takes it back from
                    // timeMillis.
                    now = System.currentTimeMillis()
                    val dataFlow = DataStoreFlows.dataFlow((receiver as FilterNudgeStore).dataStore)
                    val timestampFlow = TimestampFlow(dataFlow, now, 0)
                    timeMillis = now
                    label = 1
                    // Waits for the first value of the timestamp flow built from the store's data
                    // and now.
                    storedTime = FlowTerminals.first(timestampFlow, this)
                    if (storedTime === suspended) {
                        return suspended
                    }
                }
                var shown = false
                // Example: a stored 0 and a now of 90,000,000 leave a gap of at least one day, so
                // the tracker decides. A gap of 3,600,000 returns false without asking it.
                if (now - (storedTime as Number).toLong() >= 86400000L) {
                    val tracker = argument as NudgeTracker
                    timeMillis = now
                    label = 2
                    val outcome = tracker.shouldShow(NudgeType.FILTER_NUDGE_AFTER_ONE_DAY_DETAIL, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    shown = outcome as Boolean
                }
                return shown
            }
            // Calls the captured Invokable3 with the key and time, returning Unit once it finishes
            // or the marker while it is suspended.
            2 -> {
                var outcome: Any? = UnitValue.INSTANCE
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val callback = receiver as Invokable3
                    val key = argument as String
                    val time = timeMillis
                    label = 1
                    if (callback.invoke(key, time, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the drag handler's onStart with the scope that create stored in receiver and
            // timeMillis wrapped as a PackedOffset; returns Unit when it completes.
            3 -> {
                var outcome: Any? = UnitValue.INSTANCE
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as TaskScope?
                    val onStart = (argument as DragHandler).onStart
                    val offset = PackedOffset(timeMillis)
                    label = 1
                    if (onStart.invoke(scope, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Returns the first value of the store's state, mapped under a composite key.
            4 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val store = receiver as SplitStore
                    val key = argument as String
                    val time = timeMillis
                    // checkReady runs first, before the key is built or anything suspends.
                    store.checkReady()
                    // Example: key abc and time 42 give abc__split__42.
                    val splitKey = StringBuilder(key).append("__split__").append(time).toString()
                    val storeState = store.state
                    val mapper = StateFlowMapper(5, storeState)
                    val flow = MappedFlow(9, mapper, splitKey)
                    label = 1
                    outcome = FlowTerminals.first(flow, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                // Checks the PIN entry when the PIN feature is enabled and logs the outcome.
                val controller = receiver as PinController
                val state = label
                var entryFound: Any? = null
                run checked@{
                    val featureEnabled: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                CoroutineSupport.throwOnFailure(result)
                                entryFound = result
                                return@checked
                            }
                            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineSupport.throwOnFailure(result)
                        featureEnabled = result
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        val dependencies = controller.dependencies as ComponentHolder
                        label = 1
                        val enabledFlow = (dependencies.first as PinSettings).enabledFlow
                        // The first value of the enabled flow, wrapped in BooleanFlow, decides
                        // whether anything else happens.
                        featureEnabled = FlowTerminals.first(BooleanFlow(enabledFlow, 4), this)
                        if (featureEnabled === suspended) {
                            return suspended
                        }
                    }
                    // A disabled feature returns false with nothing logged; once it is enabled the
                    // body returns true whatever the entry lookup finds.
                    if (!(featureEnabled as Boolean)) {
                        return false
                    }
                    val dependencies = controller.dependencies as ComponentHolder
                    val key = argument as String
                    val time = timeMillis
                    label = 2
                    // Label 2 resumes with this lookup's result; note its argument order of time,
                    // continuation, key.
                    entryFound = (dependencies.second as SplitStore).hasEntry(time, this, key)
                    if (entryFound === suspended) {
                        return suspended
                    }
                }
                val booleanValue = entryFound as Boolean
                val dependencies = controller.dependencies as ComponentHolder
                val context = dependencies.third as Context
                // Example: a found entry logs PIN_ENABLED's eventName and a missing one logs
                // PIN_DISABLED's, both to the Context held third in the dependencies.
                val event = if (booleanValue) PinEvent.PIN_ENABLED else PinEvent.PIN_DISABLED
                EventLogger.log(context, null, event.eventName)
                return true
            }
            6 -> {
                // Returns the notifications for the given key, or waits for the first query result.
                val state = label
                val notifications: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    notifications = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The database is obtained by invoking the provider on each run.
                    val provided = ((receiver as NotificationQueries).databaseProvider as Invokable0).invoke()
                    val key = argument as String?
                    val time = timeMillis
                    val database = provided as NotificationDatabase
                    // A null key skips the blocking query, and a null list from it also falls
                    // through to the flow below, so only a non-null list returns early.
                    if (key != null) {
                        val list = DbUtils.performBlocking(database.db, true, false, NotificationQuery(time, key, 2)) as List<*>?
                        if (list != null) {
                            return list
                        }
                    }
                    // The fallback flow watches the notification table, and its query is built
                    // from time alone, without the key.
                    val queryFlow = FlowBuilder.createFlow(database.db, arrayOf("notification"), NotificationSinceQuery(time, 1))
                    label = 1
                    notifications = FlowTerminals.first(queryFlow, this)
                    if (notifications === suspended) {
                        return suspended
                    }
                }
                return notifications as List<*>?
            }
            // Collects the mapped flow into a TimedCollector for the sink and time; Unit comes
            // back only after collection ends, so a flow that never completes keeps this case
            // suspended.
            7 -> {
                var outcome: Any? = UnitValue.INSTANCE
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val flow = receiver as MappedFlow
                    val sink = argument as Sink
                    val time = timeMillis
                    val collector = TimedCollector(sink, time, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Executes a ResourceRequest for timeMillis with the target's options on the loader's
            // executor and returns Unit once it completes; the result must be a LoadResult.
            8 -> {
                val target = argument as LoadTarget
                val loader = receiver as ResourceLoader
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val executor = loader.executor
                    val request = ResourceRequest(timeMillis)
                    val options = target.options
                    label = 1
                    loaded = RequestExecutor.execute(executor, request, options, null, this, 12)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                (loaded as LoadResult).body
                return UnitValue.INSTANCE
            }
            else -> {
                // Decides whether a day has passed and whether the overlay app is installed.
                val state = label
                val now: Long
                val storedTime: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    now = timeMillis
                    CoroutineSupport.throwOnFailure(result)
                    storedTime = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // As in case 1, now is saved to timeMillis before suspending and restored from
                    // it after resuming at label 1.
                    now = System.currentTimeMillis()
                    val dataFlow = DataStoreFlows.dataFlow((receiver as FilterNudgeStore).dataStore)
                    val timestampFlow = TimestampFlow(dataFlow, now, 0)
                    timeMillis = now
                    label = 1
                    storedTime = FlowTerminals.first(timestampFlow, this)
                    if (storedTime === suspended) {
                        return suspended
                    }
                }
                // Same one-day rule as case 1: a stored time of exactly now minus 86,400,000
                // counts as passed.
                val dayPassed = now - (storedTime as Number).toLong() >= 86400000L
                val context = argument as Context
                var info: PackageInfo? = null
                // Only NameNotFoundException is caught, so a missing package reads as not
                // installed while other failures propagate.
                try {
                    info = context.packageManager.getPackageInfo("com.example.app.usage_overlay", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    // Not installed; info stays null.
                }
                val notInstalled = info == null
                // The second field is true when the package lookup found the package.
                return NudgeDecision(dayPassed, !notInstalled)
            }
        }
    }
}
