/*
 * Runs thirty unrelated suspend bodies from one continuation class, kinds 0 to 28 plus a default,
 * picking the body by kind: ad display, effect collection, permission checks, broadcast reception,
 * drag and fling handling, widget and job updates, preference writes, text selection and others. A
 * call to invoke goes through create, which copies the captured slots into a fresh instance bound
 * to the given completion, and for some kinds stores the invoke argument in firstValue. It then
 * calls invokeSuspend on that copy. Each body reads started: false means first entry, and the body
 * sets it just before a suspension point; true means the framework has called back with the
 * suspended call's result. Since the class has no other fields, bodies park the locals they need
 * after resuming in firstValue or secondValue, and null them once they are no longer needed.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import com.cylano.app.notification_organizer.widget.NotificationListWidget
import com.cylano.app.notification_organizer.widget.NotificationListWidgetUpdateJobService
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

/**
 * Suspend block shared by many call sites; [kind] selects the body and the value slots hold
 * what that body captured.
 */
class NotificationSuspendTask : SuspendTaskBase, TwoArgFunction {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Values 0 to 28 have their own cases in
     * create and invokeSuspend; any other value runs the final default body, and create rebuilds
     * such an instance with kind 29.
     */
    @JvmField val kind: Byte
    /**
     * Often receives the invoke argument through create. Several bodies overwrite it before
     * suspending with a value they need on resume (kinds 4, 18, 21, 26), or set it to null so the
     * continuation no longer holds the argument.
     */
    @JvmField var firstValue: Any? = null
    /**
     * Mutable because kinds 10 and 24 store the event holder here before suspending, and read it
     * back as the resume target.
     */
    @JvmField var secondValue: Any? = null
    /**
     * Stays fixed for the life of the instance. A body reads it on every entry, so it is never
     * saved across a suspension.
     */
    @JvmField val thirdValue: Any?
    @JvmField val fourthValue: Any?

    // Set before the body suspends so the next call resumes; kinds 0 and 19 use it as a plain flag.
    @JvmField var started: Boolean = false

    /**
     * Fills all four slots. create uses it for kinds whose first slot is part of the capture
     * rather than the invoke argument, such as 2, 6 to 9, 13, 15 and 16.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ContinuationHandle?, kind: Byte) :
        super(2, completion) {
        this.kind = kind
        firstValue = first
        secondValue = second
        thirdValue = third
        fourthValue = fourth
    }

    /**
     * Leaves firstValue null. create then either sets it to the invoke argument, or leaves it
     * empty for a body that uses it only as scratch space across a suspension (kinds 4, 18 and
     * 26).
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: ContinuationHandle?, kind: Byte) :
        super(2, completion) {
        this.kind = kind
        secondValue = second
        thirdValue = third
        fourthValue = fourth
    }

    /**
     * Used for kinds 10 and 24. Both firstValue and secondValue start out empty; create fills the
     * first with the invoke argument, and the body later writes the second itself.
     */
    constructor(third: Any?, fourth: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        this.kind = kind
        thirdValue = third
        fourthValue = fourth
    }

    /**
     * Kind 0 keeps the caller's show request in started. Here that field is input, not a resume
     * marker, and create copies it so each new run sees the same request.
     */
    constructor(
        holder: ActivityHolder,
        showRequested: Boolean,
        store: NotificationStore,
        placement: AdPlacement,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        kind = 0
        secondValue = holder
        started = showRequested
        thirdValue = store
        fourthValue = placement
    }

    /**
     * Kind 19 likewise keeps its boolean input in started, and create copies it into each new
     * instance.
     */
    constructor(
        flag: Boolean,
        key: PrefKey,
        valueKey: PrefKey,
        source: DefaultValueSource,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        kind = 19
        started = flag
        secondValue = key
        thirdValue = valueKey
        fourthValue = source
    }

    /**
     * Kind 25. On first entry it launches ItemSyncTask on the IO dispatcher. On resume, arg is
     * that task's Boolean. Both paths end in finishPairedStates.
     */
    private fun updatePairedStates(arg: Any?): Any? {
        if (!started) {
            throwOnFailure(arg)
            val coroutine = ItemSyncTask(thirdValue as UnreadSource, fourthValue as UnreadFilter, null, 0)
            // Set before the launch, so a resumed call skips the launch branch and reads its
            // Boolean from arg.
            started = true
            val result = JobLauncher.run(IoDispatcher, coroutine, this)
            // Returning the suspended marker hands control back; the framework later calls
            // invokeSuspend again with the task's result.
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            return finishPairedStates(result as Boolean)
        }
        throwOnFailure(arg)
        return finishPairedStates(arg as Boolean)
    }

    /**
     * Writes opposite values to the two states. For example, true leaves the first state false and
     * the second true.
     */
    private fun finishPairedStates(value: Boolean): Unit {
        (firstValue as MutableStateValue).value = !value
        (secondValue as MutableStateValue).value = value
        return Unit
    }

    /**
     * Kind 26. Counts the fetched ids that are missing from the known set. An empty id list
     * returns 0 without querying. An empty known set returns ids.size, so three ids give 3.
     * Otherwise the query's result is filtered. For example, fetched [1, 2, 3] against known {2L}
     * gives 2.
     */
    private fun countUnmatchedIds(arg: Any?): Any? {
        val ids = secondValue as List<*>
        val known: HashSet<Any?>
        val fetched: Any?
        if (started) {
            @Suppress("UNCHECKED_CAST")
            known = firstValue as HashSet<Any?>
            throwOnFailure(arg)
            fetched = arg
        } else {
            throwOnFailure(arg)
            if (ids.isEmpty()) {
                return 0
            }
            // Duplicates in the list collapse in the set. Because each fetched number is converted
            // with toLong before the lookup, known entries must be Long values to match.
            known = (thirdValue as List<*>).toHashSet()
            if (known.isEmpty()) {
                return ids.size
            }
            val context = fourthValue as Context
            val repository = NotificationRepository(RepositoryContext(context, 7), RepositoryDefaults.settings)
            // Parked here because the lookup at the end runs after the query resumes, and no other
            // field is free.
            firstValue = known
            started = true
            val query = ExistingIdsQuery(repository, ids, null, 6)
            fetched = JobLauncher.run(repository.ioContext, query, this)
            if (fetched === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        @Suppress("UNCHECKED_CAST")
        return (fetched as Iterable<Number>).count { !known.contains(it.toLong()) }
    }

    /**
     * Kind 27. Collects the unread view model's uiEffects through a RetryingCollector that pairs
     * UnreadEffectHandler with a bound reference to retryUiEffect. It returns Unit once collection
     * ends or when resumed.
     */
    private fun collectRetryEffects(arg: Any?): Any? {
        throwOnFailure(arg)
        if (!started) {
            val viewModel = firstValue as UnreadViewModel
            val effects = viewModel.uiEffects
            val handler = UnreadEffectHandler(
                viewModel,
                secondValue as ListController,
                thirdValue as MutableStateValue,
                fourthValue as SnackbarController,
                null,
                3,
            )
            val retry = BoundMethodRef(
                1,
                firstValue as UnreadViewModel,
                UnreadViewModel::class.java,
                "retryUiEffect",
                "retryUiEffect(Lcom/cylano/app/notification_organizer/viewmodel/UnreadUiEffectEvent;)V",
                0,
                3,
            )
            started = true
            // Collection only returns once the flow completes, so for a flow that never completes
            // this call stays suspended until the coroutine is cancelled.
            val collected = effects.collect(RetryingCollector(handler, retry, 1), this)
            if (collected === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Kind 28. Runs StatusCheckTask on the IO dispatcher, then acts only if the state in
     * thirdValue holds true. A true check result sets the state in firstValue, and a false one
     * runs the function held in the fourthValue state.
     */
    private fun showAdIfAllowed(arg: Any?): Any? {
        val allowed: Any?
        throwOnFailure(arg)
        if (started) {
            allowed = arg
        } else {
            val check = StatusCheckTask(11, null, secondValue as StatusSource)
            started = true
            allowed = JobLauncher.run(IoDispatcher, check, this)
            if (allowed === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        val ready = allowed as Boolean
        // When the gating state is false, the check result is discarded and neither state is
        // touched.
        if (!((thirdValue as MutableStateValue).value as Boolean)) {
            return Unit
        }
        if (ready) {
            (firstValue as MutableStateValue).value = true
            return Unit
        }
        ((fourthValue as MutableStateValue).value as NoArgFunction).invoke()
        // Reached after the stored function runs. This branch leaves firstValue unchanged.
        return Unit
    }

    /**
     * Builds the instance that actually runs. For kinds 0, 1, 3, 5, 10 to 12, 14, 17, 19 to 21,
     * 23, 24 and the default, the invoke argument becomes firstValue. The other kinds copy their
     * captured firstValue or leave it empty. Only kinds 0 and 19 carry started into the copy,
     * because for them it is input. Every other copy starts with started false, so it begins at
     * first entry.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        return when (kind.toInt()) {
            0 -> NotificationSuspendTask(
                secondValue as ActivityHolder,
                started,
                thirdValue as NotificationStore,
                fourthValue as AdPlacement,
                completion,
            ).also { it.firstValue = value }
            1 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 1).also { it.firstValue = value }
            2 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 2)
            3 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 3).also { it.firstValue = value }
            4 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 4)
            5 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 5).also { it.firstValue = value }
            6 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 6)
            7 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 7)
            8 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 8)
            9 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 9)
            10 -> NotificationSuspendTask(thirdValue, fourthValue, completion, 10).also { it.firstValue = value }
            11 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 11).also { it.firstValue = value }
            12 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 12).also { it.firstValue = value }
            13 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 13)
            14 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 14).also { it.firstValue = value }
            15 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 15)
            16 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 16)
            17 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 17).also { it.firstValue = value }
            18 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 18)
            19 -> NotificationSuspendTask(
                started,
                secondValue as PrefKey,
                thirdValue as PrefKey,
                fourthValue as DefaultValueSource,
                completion,
            ).also { it.firstValue = value }
            20 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 20).also { it.firstValue = value }
            21 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 21).also { it.firstValue = value }
            22 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 22)
            23 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 23).also { it.firstValue = value }
            24 -> NotificationSuspendTask(thirdValue, fourthValue, completion, 24).also { it.firstValue = value }
            25 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 25)
            26 -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 26)
            27 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 27)
            28 -> NotificationSuspendTask(firstValue, secondValue, thirdValue, fourthValue, completion, 28)
            else -> NotificationSuspendTask(secondValue, thirdValue, fourthValue, completion, 29).also { it.firstValue = value }
        }
    }

    /**
     * Runs the body on a fresh instance from create. Kind 3 returns the suspended marker whatever
     * the body returned, and kind 19 returns Unit. Other kinds pass the body's own result through.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            3 -> {
                (create(completion as ContinuationHandle, value) as NotificationSuspendTask).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            19 -> {
                (create(completion as ContinuationHandle, value) as NotificationSuspendTask).invokeSuspend(Unit)
                Unit
            }
            else -> (create(completion as ContinuationHandle, value) as NotificationSuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on kind. Most branches call throwOnFailure on result first, so a failed
     * suspension point rethrows here before any state is read. started then decides whether to
     * begin the work or continue with result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val placement = fourthValue as AdPlacement
                val store = thirdValue as NotificationStore
                // Kind 0 shows a full-screen ad. It returns true only when the show call
                // completes; every other path returns false.
                throwOnFailure(result)
                val holder = secondValue as ActivityHolder
                // The activity is held weakly. A cleared reference, a finishing activity or a
                // destroyed activity all fall through to the NOT_VISIBLE report at the end.
                val activity = (holder.activityRef as WeakReference<*>?)?.get() as Activity?
                val notVisible = ShowResult.NOT_VISIBLE
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val showRequested = started
                    val adState = store.adState
                    val uiState = store.uiState
                    val canShow = (adState.state.value as AdUiState).canShowFullscreen
                    // Both the caller's request and the ad state's canShowFullscreen must be true;
                    // otherwise the branch reports NOT_VISIBLE.
                    if (showRequested && canShow) {
                        // Without a loaded ad, the branch returns false without reporting any
                        // result.
                        val ad = store.currentAd ?: return false
                        // Only one full-screen show may hold the lock. A null lock is reported as
                        // FULLSCREEN_BUSY, and the ad stays in the store.
                        val lock = store.lockProvider.tryAcquire()
                        if (lock == null) {
                            store.reportResult(placement, ShowResult.FULLSCREEN_BUSY)
                            return false
                        }
                        // Takes the ad out of the store and cancels its timeout before showing, so
                        // the same ad is not offered twice and the timeout job no longer runs
                        // against it.
                        store.currentAd = null
                        store.currentAdInfo = null
                        store.timeoutJob?.cancel(null)
                        store.timeoutJob = null
                        // Compare-and-set loop: reread the state and retry until no concurrent
                        // writer changed it in between, so another update is never overwritten.
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(
                                current,
                                AdUiState.copyWith(current as AdUiState, false, false, true, false, false, 25),
                            )
                        )
                        val handler = Handler(Looper.getMainLooper())
                        // Shared between this branch and AdShowCallback. It makes tryShowAd's
                        // cleanup run once, whichever side reaches it first.
                        val cleanedUp = BooleanFlag()
                        var shown = false
                        try {
                            val callback = AdShowCallback(
                                thirdValue as NotificationStore,
                                fourthValue as AdPlacement,
                                handler,
                                cleanedUp,
                                ad,
                                lock,
                                started,
                            )
                            // Registers the callback with the ad before showing. tryShowAd later
                            // clears it by passing null the same way.
                            ad.c.setValue(ad, dramerex.or1.e[0], callback)
                            store.eventLogger.log(AdEvent.SHOW_ATTEMPT, placement, null)
                            store.onAdStateChanged.invoke()
                            // The activity is looked up again because the logging and state
                            // callbacks above ran in between, and it may have finished by now.
                            val currentActivity = (holder.activityRef as WeakReference<*>?)?.get() as Activity?
                            if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                                // shown turns true only if this call returns without throwing. A
                                // throw leaves it false, so the finally block rolls back.
                                ad.b.a(currentActivity)
                                shown = true
                            } else {
                                store.reportResult(placement, notVisible)
                            }
                            // The finally block still runs after this return. With shown true it
                            // does nothing, and cleanup is left to the callback.
                            return shown
                        } finally {
                            // The ad was not shown: restore the state and release it.
                            if (!shown) {
                                // Another compare-and-set loop, this time reverting the UI state
                                // set before the show attempt.
                                do {
                                    val current = uiState.value
                                } while (!uiState.compareAndSet(
                                        current,
                                        AdUiState.copyWith(current as AdUiState, false, false, false, false, false, 27),
                                    )
                                )
                                // Passing false to tryShowAd destroys the ad and releases the lock
                                // with that flag, unless the callback already cleaned up.
                                tryShowAd(cleanedUp, ad, store, lock, false)
                            }
                        }
                    }
                }
                // Reached when the activity is gone, or the request or canShowFullscreen was
                // false.
                store.reportResult(placement, notVisible)
                return false
            }
            1 -> {
                // Kind 1 handles one read-effect event. It is also the per-event handler that kind
                // 2 hands to its collector.
                val indicators = (secondValue as LoadingIndicators).state
                throwOnFailure(result)
                // Resumed after the snackbar call, so nothing is left to do.
                if (started) {
                    return Unit
                }
                val event = firstValue as ReadEffectEvent
                val effect = event.effect
                // These three effect types need no indicator change and no snackbar.
                if (effect is PassiveEffect || effect is FinishedEffect || effect is ClosedEffect) {
                    return Unit
                }
                if (effect is LoadingEffect) {
                    // Each target ordinal fills a different copyWith slot with LoadingMarker: 0
                    // the third, 1 the first, 2 the second. Each update retries until its
                    // compare-and-set succeeds.
                    when (effect.target.ordinal) {
                        0 -> do {
                            val current = indicators.value
                        } while (!indicators.compareAndSet(
                                current,
                                LoadingFlags.copyWith(current as LoadingFlags, null, null, LoadingMarker, 3),
                            )
                        )
                        1 -> do {
                            val current = indicators.value
                        } while (!indicators.compareAndSet(
                                current,
                                LoadingFlags.copyWith(current as LoadingFlags, LoadingMarker, null, null, 6),
                            )
                        )
                        2 -> do {
                            val current = indicators.value
                        } while (!indicators.compareAndSet(
                                current,
                                LoadingFlags.copyWith(current as LoadingFlags, null, LoadingMarker, null, 5),
                            )
                        )
                        else -> {
                            noWhenBranchMatched()
                            return null
                        }
                    }
                    // The event is dropped before suspending so the continuation no longer holds
                    // it while the snackbar shows.
                    firstValue = null
                    started = true
                    // The message comes from fourthValue and shows with Short length. The branch
                    // returns the suspended marker if the snackbar suspends.
                    if (SnackbarQueue.showDefault(
                            thirdValue as SnackbarQueue,
                            fourthValue as String,
                            null,
                            SnackbarLength.Short,
                            this,
                            6,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return Unit
                }
                // Any effect outside the handled types ends here.
                noWhenBranchMatched()
                return null
            }
            2 -> {
                // Kind 2 mirrors kind 27 for the already-read view model.
                throwOnFailure(result)
                if (!started) {
                    val effects = (firstValue as AlreadyReadViewModel).uiEffects
                    // The per-event handler is a kind 1 instance with the same loading indicators,
                    // snackbar queue and message. Each collected event goes through kind 1's
                    // create, which makes that event its firstValue.
                    val handler = NotificationSuspendTask(secondValue, thirdValue, fourthValue, null, 1)
                    val retry = MethodRef(
                        1,
                        firstValue as AlreadyReadViewModel,
                        AlreadyReadViewModel::class.java,
                        "retryUiEffect",
                        "retryUiEffect(Lcom/cylano/app/notification_organizer/viewmodel/AlreadyReadUiEffectEvent;)V",
                        0,
                        7,
                    )
                    started = true
                    // As in kind 27, the call returns only once the effect flow completes.
                    val collected = effects.collect(RetryingCollector(handler, retry, 0), this)
                    if (collected === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                throwOnFailure(result)
                // Kind 3 runs ScopedGestureTask inside runScoped with the receiver passed to
                // invoke. That receiver is dropped from firstValue before suspending.
                if (!started) {
                    val scope = firstValue as GestureReceiver
                    val task = ScopedGestureTask(
                        scope,
                        secondValue as OneArgFunction,
                        thirdValue as TouchSlopConfig,
                        fourthValue as InteractionSink,
                        null,
                        3,
                    )
                    firstValue = null
                    started = true
                    if (runScoped(task, this) === suspended) {
                        return suspended
                    }
                }
                // The branch never yields a value of its own. If runScoped returns, or the body
                // resumes, it ends in throwNothingValue.
                throwNothingValue()
                return null
            }
            4 -> {
                val state: MutableStateValue
                var granted = false
                // Kind 4 writes whether notification access is granted into the state in
                // fourthValue. On resume, that state comes back from firstValue.
                if (started) {
                    state = firstValue as MutableStateValue
                    throwOnFailure(result)
                    granted = result as Boolean
                } else {
                    throwOnFailure(result)
                    state = fourthValue as MutableStateValue
                    // With the toggle disabled, no check runs, and the state is set to false.
                    if ((secondValue as FeatureToggle).enabled) {
                        val check = NotificationAccessCheck(thirdValue as Context, null)
                        // Parked because the write at the end happens after
                        // NotificationAccessCheck resumes.
                        firstValue = state
                        started = true
                        val checked = JobLauncher.run(IoDispatcher, check, this)
                        if (checked === suspended) {
                            return suspended
                        }
                        granted = checked as Boolean
                    }
                }
                state.value = granted
                return Unit
            }
            5 -> {
                // Kind 5 turns broadcasts into channel items: it registers a receiver, then waits
                // until the producer channel closes.
                val context = fourthValue as Context
                throwOnFailure(result)
                if (!started) {
                    val channel = firstValue as ProducerChannel
                    val receiver = ChannelBroadcastReceiver(channel, 1)
                    val filter = IntentFilter()
                    // Every action from the array is added to one filter; an empty array yields a
                    // filter with no actions.
                    for (action in secondValue as Array<String>) {
                        filter.addAction(action)
                    }
                    val scheme = thirdValue as String?
                    if (scheme != null) {
                        // A null scheme leaves the filter without a data scheme.
                        filter.addDataScheme(scheme)
                    }
                    // SDK 34 and above register through registerBroadcastReceiver; older versions
                    // call the platform's registerReceiver directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        registerBroadcastReceiver(context, receiver, filter)
                    } else {
                        context.registerReceiver(receiver, filter)
                    }
                    // Holds the context and the receiver, and is passed to awaitClosing together
                    // with the channel.
                    val cleanup = ReceiverCleanup(context, receiver, 15)
                    firstValue = null
                    started = true
                    if (awaitClosing(channel, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val bounds: Any?
                throwOnFailure(result)
                // Kind 6 handles one scroll-capture request. On resume, the captured bounds arrive
                // as result.
                if (started) {
                    bounds = result
                } else {
                    val delegate = firstValue as ScrollCaptureDelegate
                    val session = secondValue as ScrollCaptureSession
                    val rect = thirdValue as Rect
                    // Copies the platform Rect into PixelBounds corner by corner, because the
                    // delegate's capture call takes PixelBounds.
                    val area = PixelBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    bounds = delegate.capture(session, area, this)
                    if (bounds === suspended) {
                        return suspended
                    }
                }
                // Converts the delegate's bounds back to a Rect and passes it to the consumer,
                // which receives nothing if capture throws.
                @Suppress("UNCHECKED_CAST")
                (fourthValue as Consumer<Any?>).accept(toRect(bounds as PixelBounds))
                return Unit
            }
            7 -> {
                val stopReason: Any?
                throwOnFailure(result)
                // Kind 7 waits for a stop reason from the constraints tracker. It records that
                // reason, then cancels the future.
                if (started) {
                    stopReason = result
                } else {
                    started = true
                    // Suspends until awaitStopReason produces a reason for the tracked spec.
                    stopReason = awaitStopReason(firstValue as WorkConstraintsTracker, secondValue as TrackedSpec, this)
                    if (stopReason === suspended) {
                        return suspended
                    }
                }
                (thirdValue as AtomicInteger).set((stopReason as Number).toInt())
                (fourthValue as CancellableFuture).cancel(true)
                // The reason is stored before the cancel, so it is already set when the future's
                // cancellation is seen.
                return Unit
            }
            8 -> {
                throwOnFailure(result)
                // Kind 8 returns whatever the delegated call returns. On resume, it hands result
                // back unchanged.
                if (started) {
                    return result
                }
                val worker = firstValue as ConstraintTrackingWorker
                started = true
                return worker.d(
                    secondValue as DelegateParameters,
                    thirdValue as WorkConstraintsTracker,
                    fourthValue as TrackedSpec,
                    this,
                )
            }
            9 -> {
                // Kind 9 persists the pending selection. The value is read on every entry, so the
                // same selection is used before and after the suspension.
                val selected = (secondValue as PendingSelection).value
                val resumed = started
                if (!resumed) {
                    throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        // On resume, a failed persist rethrows inside the try, so it is logged
                        // rather than propagated.
                        throwOnFailure(result)
                    } else {
                        val persist = firstValue as TwoArgFunction
                        started = true
                        if (persist.invoke(selected, this) === suspended) {
                            return suspended
                        }
                    }
                    (thirdValue as OneArgFunction?)?.invoke(selected)
                    (fourthValue as MutableStateValue).value = false
                } catch (e: Exception) {
                    // On failure, the callback and the state reset are skipped, so the state in
                    // fourthValue keeps its current value.
                    Log.e("ListPref", "Could not persist list preference", e)
                }
                return Unit
            }
            10 -> {
                // Kind 10 drains drag events. DragDelta events go to the callback until
                // DragStopped or DragCancelled arrives. On resume, the received event is written
                // to the holder parked in secondValue, which is the same holder as current.
                val current = thirdValue as ObjectHolder
                val onDelta = firstValue as OneArgFunction
                if (started) {
                    val target = secondValue as ObjectHolder
                    throwOnFailure(result)
                    target.value = result as DragEvent?
                } else {
                    throwOnFailure(result)
                }
                while (true) {
                    val event = current.value
                    // Checked before forwarding, so a stop or cancel event never reaches the delta
                    // callback.
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    val delta = event as? DragDelta
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val events = (fourthValue as DragEventSource).events
                    val next: DragEvent?
                    if (events != null) {
                        // The callback and holder are parked so the resumed call can rebuild its
                        // locals, since firstValue and secondValue are the only free slots.
                        firstValue = onDelta
                        secondValue = current
                        started = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    // A received event, or null when no channel exists, becomes the event checked
                    // on the next pass.
                    current.value = next
                }
                return Unit
            }
            11 -> {
                throwOnFailure(result)
                // Kind 11 runs another task body, with a DragEventDispatcher as its argument; kind
                // 10's argument is built the same way through create.
                if (!started) {
                    val scope = firstValue as DragScopeHandle
                    val body = secondValue as NotificationSuspendTask
                    val dispatcher = DragEventDispatcher(scope, thirdValue as DraggableNode, fourthValue as DragOrientation, 12)
                    firstValue = null
                    started = true
                    if (body.invoke(dispatcher, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val scope = firstValue
                throwOnFailure(result)
                // Kind 12 reports the end of a drag. The scope comes from the invoke argument and
                // is read before firstValue is cleared.
                if (!started) {
                    val node = secondValue as DraggableNode
                    val onStopped = node.onDragStopped
                    // The velocity gets a factor of -1.0 when reverseDirection is set, and 1.0
                    // otherwise, before one axis is picked.
                    val velocity = scaledVelocity(
                        (thirdValue as DragStopped).velocity,
                        if (node.reverseDirection) -1.0f else 1.0f,
                    )
                    val orientation = fourthValue as DragOrientation
                    // Vertical drags use the y component; every other orientation uses x.
                    val speed = if (orientation == DragOrientation.Vertical) velocityY(velocity) else velocityX(velocity)
                    firstValue = null
                    started = true
                    if (onStopped.invoke(scope, speed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val context = firstValue as Context
                val allowed: Any?
                throwOnFailure(result)
                // Kind 13 logs an analytics event only when ConsentGate allows it. The event name
                // comes from thirdValue and its parameters from fourthValue.
                if (started) {
                    allowed = result
                } else {
                    started = true
                    // The optional Boolean from secondValue is passed through; a null value is
                    // handed to the gate as is.
                    allowed = ConsentGate.isAllowed(context, secondValue as Boolean?, this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                // When consent is refused, nothing is logged and the branch returns Unit.
                if (allowed as Boolean) {
                    val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
                    val client = analytics.a
                    client.enqueue(
                        LogEventCall(client, null, null, null, thirdValue as String?, fourthValue as Bundle?, false, true),
                    )
                }
                return Unit
            }
            14 -> {
                val sink = thirdValue as ChannelSink
                throwOnFailure(result)
                // Kind 14 applies one sharing command to the sink. A resumed call means the source
                // collection has ended.
                if (started) {
                    return Unit
                }
                val command = firstValue as SharingCommand
                when (command.ordinal) {
                    // Ordinal 0 starts collecting the source into the sink, and the call returns
                    // only when that flow completes.
                    0 -> {
                        val source = secondValue as SourceFlow
                        firstValue = null
                        started = true
                        if (source.collect(sink, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Ordinal 1 needs no action.
                    1 -> return Unit
                    2 -> {
                        // NoValue marks the absence of a value. In that case the sink is
                        // completed; otherwise the stored value is emitted.
                        if (fourthValue === NoValue) {
                            sink.complete()
                            return Unit
                        }
                        sink.emit(fourthValue)
                        return Unit
                    }
                    else -> {
                        // Any other command ordinal ends here.
                        noWhenBranchMatched()
                        return null
                    }
                }
            }
            15 -> {
                val value: Any?
                throwOnFailure(result)
                // Kind 15 runs DuplicateOrganizer under the named trace. On resume, result arrives
                // wrapped in a ResultBox, so it is unwrapped first.
                if (started) {
                    value = (result as ResultBox).value
                } else {
                    val task = DuplicateOrganizer(
                        firstValue as MyNotificationListenerService,
                        secondValue as String,
                        thirdValue as List<*>,
                        fourthValue as List<*>,
                        null,
                    )
                    started = true
                    value = Tracing.traced("MyNotificationListenerService.organizeDuplicateNotification", task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths return a new box around the traced body's value.
                return ResultBox(value)
            }
            16 -> {
                val context = firstValue as Context
                throwOnFailure(result)
                // Kind 16 refreshes every placed instance of the list widget, passing the filter,
                // callback and renderer to the shared updater.
                if (!started) {
                    val manager = AppWidgetManager.getInstance(context)
                    // If no widget is placed, an empty id array reaches the updater.
                    val widgetIds = manager.getAppWidgetIds(ComponentName(context, NotificationListWidget::class.java))
                    val filter = secondValue as OneArgFunction
                    val callback = WidgetCallback(thirdValue as TwoArgFunction, 3)
                    val render = WidgetRenderTask(context, manager, fourthValue as String, null)
                    started = true
                    if (defaultWidgetUpdater.updateAll(widgetIds, filter, callback, render, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                // Kind 17 runs one scheduled widget update for the job service, and finishes the
                // job on every exit path.
                val parameters = thirdValue as JobParameters
                val service = secondValue as NotificationListWidgetUpdateJobService
                val scope = firstValue as ScopeHandle
                val resumed = started

                // Finishes the job only while this run is still the service's current update.
                fun finishIfCurrent() {
                    // A cancelled scope, or a newer update job stored on the service, leaves the
                    // job unfinished here. Passing false to jobFinished asks the system not to
                    // reschedule.
                    if (isScopeActive(scope) && service.updateJob === jobOf(scope.context)) {
                        service.updateJob = null
                        service.jobFinished(parameters, false)
                    }
                }

                if (!resumed) {
                    throwOnFailure(result)
                }
                try {
                    try {
                        if (resumed) {
                            throwOnFailure(result)
                        } else {
                            val task = WidgetUpdateTask(fourthValue as PersistableBundle, service, null, 22)
                            firstValue = scope
                            started = true
                            if (JobLauncher.run(IoDispatcher, task, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Other failures are logged and swallowed, and the job still finishes
                        // normally below.
                        Log.e("NotificationListWidget", "Scheduled widget update failed", e)
                    }
                } catch (e: Throwable) {
                    // Cancellation or any error from resuming still finishes the job before it
                    // propagates.
                    finishIfCurrent()
                    throw e
                }
                finishIfCurrent()
                return Unit
            }
            18 -> {
                val state: PageIndexState
                val newIndex: Any?
                if (started) {
                    state = firstValue as PageIndexState
                    throwOnFailure(result)
                    newIndex = result
                } else {
                    throwOnFailure(result)
                    state = secondValue as PageIndexState
                    val select = thirdValue as ThreeArgFunction
                    val index = state.index
                    firstValue = state
                    started = true
                    // The selector gets the value from fourthValue and the current index. It may
                    // suspend before returning the new index.
                    newIndex = select.invoke(fourthValue, index, this)
                    if (newIndex === suspended) {
                        return suspended
                    }
                }
                // Any number is narrowed with toInt; for example, a Long 4 stores index 4.
                state.index = (newIndex as Number).toInt()
                return Unit
            }
            19 -> {
                // Kind 19 edits preferences without suspending. It writes the first key as true or
                // removes it, depending on the captured flag, then stores the provider's value
                // under the second key.
                val prefs = firstValue as MutablePrefs
                throwOnFailure(result)
                val key = secondValue as PrefKey
                if (started) {
                    prefs.put(key, true)
                } else {
                    prefs.remove(key)
                }
                // Runs for both flag values, so the second key is rewritten on every call.
                prefs.put(thirdValue as PrefKey, (fourthValue as DefaultValueSource).provider.invoke())
                return Unit
            }
            20 -> {
                throwOnFailure(result)
                // Kind 20 starts LifecycleWatchTask on the immediate main dispatcher, and
                // completes once that task returns.
                if (!started) {
                    val scope = firstValue as ScopeHandle
                    val dispatcher = mainDispatcher.immediate
                    val task = LifecycleWatchTask(
                        secondValue as LifecycleSource,
                        thirdValue as LifecycleStage,
                        scope,
                        fourthValue as TwoArgFunction,
                        null,
                    )
                    started = true
                    if (JobLauncher.run(dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val target: ContinuationHandle
                val value: Any?
                if (started) {
                    // Kind 21 runs a block under a transaction's thread binding, then resumes a
                    // pending continuation with the block's value. On resume, the target comes
                    // back from firstValue.
                    target = firstValue as ContinuationHandle
                    throwOnFailure(result)
                    value = result
                } else {
                    throwOnFailure(result)
                    // The interceptor is taken from the scope's context; the thread binding and
                    // the runner's thread-local binding are layered on top.
                    val interceptor = (firstValue as ScopeHandle).context.get(interceptorKey) as InterceptorElement
                    val runner = secondValue as TransactionRunner
                    val bound = interceptor.plus(ThreadBinding(interceptor))
                    val context = bound.plus(ThreadLocalBinding(bound, runner.threadLocal))
                    target = thirdValue as PendingResume
                    // Overwrites the scope handle, which is no longer needed once the context is
                    // built.
                    firstValue = target
                    started = true
                    value = JobLauncher.run(context, fourthValue as ContextBlock, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths end by resuming the target with the block's value.
                target.resumeWith(value)
                return Unit
            }
            22 -> {
                // Kind 22 asks the smart selector for a better range. It applies that range only
                // if the selection did not change in the meantime.
                val rangeHolder = thirdValue as ObjectHolder
                val textHolder = secondValue as ObjectHolder
                val selectableId = fourthValue as LongHolder
                val controller = firstValue as SelectionController
                val registry = controller.registry
                val range: PackedRange?
                throwOnFailure(result)
                if (started) {
                    range = result as PackedRange?
                } else {
                    val processor = controller.textProcessor
                    // With no text processor, range stays null and nothing is applied.
                    if (processor == null) {
                        range = null
                    } else {
                        val text = textHolder.value as CharSequence
                        val current = (rangeHolder.value as PackedRange).packed
                        started = true
                        val selector = processor as SmartSelectorImpl
                        // Empty text or a collapsed range skips the selector and yields null.
                        val found = if (text.length == 0 || PackedRange.isCollapsed(current)) {
                            null
                        } else {
                            val task = SmartSelectTask(text, current, selector, null)
                            JobLauncher.run(selector.context, BoundTask(selector, task, null, 10), this)
                        }
                        if (found === suspended) {
                            return suspended
                        }
                        range = found as PackedRange?
                    }
                }
                // A null range, a range equal to the current one, a changed text or a missing
                // layout each leave the selection untouched.
                if (range != null) {
                    val packed = range.packed
                    if (!PackedRange.sameAs(packed, rangeHolder.value)) {
                        val selectable = registry.selectables.get(selectableId.value) as TextSelectable?
                        if (selectable != null && selectable.currentText() === textHolder.value) {
                            val layout = selectable.layoutProvider.invoke() as TextLayoutSnapshot?
                            if (layout != null) {
                                // The range packs the start offset in the high and the end offset in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, a packed value of (3 shl 32) or 8 gives start 3 and
                                // end 8. Each anchor takes its direction from the layout at its
                                // own offset.
                                val startAnchor = SelectionAnchor(directionAt(layout, start), start, selectableId.value)
                                val end = (packed and 0xffffffffL).toInt()
                                val endAnchor = SelectionAnchor(directionAt(layout, end), end, selectableId.value)
                                val selection = SelectionRange(startAnchor, endAnchor, false)
                                val subselections = SelectionMap()
                                subselections.put(selectableId.value, selection)
                                // The new map holds only this selectable's range, replacing any
                                // other subselections.
                                registry.subselections.value = subselections
                                controller.onSelectionChange.invoke(selection)
                                controller.pendingRange = null
                            }
                        }
                    }
                }
                return Unit
            }
            23 -> {
                val pointerInput = secondValue as PointerInputHandle
                throwOnFailure(result)
                // Kind 23 runs the gesture loop inside awaitGestures, using a PointerTracker built
                // on the same pointer input.
                if (!started) {
                    val scope = firstValue as ScopeHandle
                    val tracker = PointerTracker(pointerInput)
                    val task = GestureLoopTask(
                        scope,
                        tracker,
                        thirdValue as ThreeArgFunction,
                        fourthValue as OneArgFunction,
                        null,
                    )
                    firstValue = null
                    started = true
                    if (awaitGestures(pointerInput, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            24 -> {
                val changeHolder = fourthValue as ObjectHolder
                val fling = thirdValue as FlingGestureState
                val dispatcher = firstValue as ScrollDispatcher
                var target: ObjectHolder
                var next: Any?
                if (started) {
                    target = secondValue as ObjectHolder
                    throwOnFailure(result)
                    next = result
                } else {
                    throwOnFailure(result)
                    val position = (changeHolder.value as PointerDelta).position
                    val reversed = fling.scrollLogic.reverseIfNeeded(position)
                    val logic = fling.scrollLogic
                    // Position is reversed when needed, reduced to a single axis, and scrolled by.
                    // The consumed amount goes through the reversal again.
                    logic.reverseIfNeeded(dispatcher.scrollBy(1, logic.singleAxis(reversed)))
                    // A first change that is already finished ends the branch without receiving
                    // anything.
                    if ((changeHolder.value as PointerDelta).finished) {
                        return Unit
                    }
                    val events = fling.events
                    // The dispatcher and holder are parked because the resumed call needs them,
                    // and the other slots are fixed.
                    firstValue = dispatcher
                    secondValue = changeHolder
                    started = true
                    next = runScoped(ChannelReceiveTask(4, null, events), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = changeHolder
                }
                while (true) {
                    // Each received change replaces the holder's value before its velocity is
                    // recorded.
                    target.value = next
                    val change = changeHolder.value as PointerDelta
                    val tracker = fling.velocityTracker
                    val logic = fling.scrollLogic
                    val time = change.time
                    val position = change.position
                    // Positions pack x in the high and y in the low 32 bits as float bits.
                    (tracker.xTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position shr 32).toInt()))
                    (tracker.yTracker as AxisVelocityTracker).addPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // A change already queued in the channel is taken now and merged, so two
                    // changes produce one scroll instead of two.
                    val pending = FlingGestureState.pollNext(fling.events)
                    if (pending != null) {
                        val pendingTracker = fling.velocityTracker
                        val pendingTime = pending.time
                        val pendingPosition = pending.position
                        (pendingTracker.xTracker as AxisVelocityTracker)
                            .addPoint(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
                        (pendingTracker.yTracker as AxisVelocityTracker)
                            .addPoint(pendingTime, Float.fromBits((pendingPosition and 0xffffffffL).toInt()))
                        // The merged change replaces the holder's value, so the scroll and the
                        // finished check below use it.
                        changeHolder.value = (changeHolder.value as PointerDelta).merge(pending)
                    }
                    logic.reverseIfNeeded(
                        dispatcher.scrollBy(
                            1,
                            logic.singleAxis(logic.reverseIfNeeded((changeHolder.value as PointerDelta).position)),
                        ),
                    )
                    // Finished is checked after scrolling, so the last change still moves the
                    // content.
                    if ((changeHolder.value as PointerDelta).finished) {
                        return Unit
                    }
                    val events = fling.events
                    firstValue = dispatcher
                    secondValue = changeHolder
                    started = true
                    next = runScoped(ChannelReceiveTask(4, null, events), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = changeHolder
                }
            }
            // Kinds 25 to 28 live in the private helpers above, which share started and the four
            // slots.
            25 -> return updatePairedStates(result)
            26 -> return countUnmatchedIds(result)
            27 -> return collectRetryEffects(result)
            28 -> return showAdIfAllowed(result)
            else -> {
                throwOnFailure(result)
                if (!started) {
                    // The default body compares the invoke argument with this app's package name.
                    // Any other package triggers the callback and then a refresh of the source.
                    val packageName = firstValue as String
                    val isOwnPackage = packageName == (secondValue as Context).packageName
                    val onOtherPackage = thirdValue as NoArgFunction
                    // For the app's own package, the body returns Unit without calling back or
                    // refreshing.
                    if (!isOwnPackage) {
                        onOtherPackage.invoke()
                        val source = fourthValue as UnreadSource
                        // The package name is dropped before suspending, since the refresh result
                        // is not used.
                        firstValue = null
                        started = true
                        if (source.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }

    companion object {
        /** Releases the ad and its lock once; returns false if this already happened. */
        @JvmStatic
        fun tryShowAd(
            cleanedUp: BooleanFlag,
            ad: dramerex.or1,
            store: NotificationStore,
            lock: FullscreenLock,
            finished: Boolean,
        ): Boolean {
            // The shared flag makes cleanup run once; the second caller returns false and touches
            // nothing.
            if (cleanedUp.value) return false
            cleanedUp.value = true
            try {
                ad.c.setValue(ad, dramerex.or1.e[0], null)
                ad.destroy()
                // The state callback runs only while adSdkReady is set.
                if (adSdkReady.get()) {
                    store.onAdStateChanged.invoke()
                }
            } finally {
                // Runs even if clearing or destroying the ad throws, so the full-screen lock is
                // never left held.
                lock.release(finished)
            }
            return true
        }
    }
}
