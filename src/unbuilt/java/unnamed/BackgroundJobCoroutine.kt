/*
 * Runs one of seven background jobs inside a single suspend lambda, picked by jobKind, with each
 * job's arguments kept in untyped slots. A constructor fills the slots for one kind. Calling
 * invoke goes through create, which copies those slots into a fresh instance and attaches the
 * receiver value as parameter. invokeSuspend then runs that instance's job body once. The jobs
 * cover preference checks, a name rule check, exclusive mutation, three parallel notification
 * field reads, handling a posted notification, streaming the animator duration scale, and a traced
 * prewarm.
 */
package unnamed

import android.app.Notification
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.StatusBarNotification
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Arity 2 is passed to the superclass because invoke takes a receiver and a continuation.
 */
class BackgroundJobCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 to 5 have their own case in invokeSuspend and create, and any other value falls to
     * the prewarm job; create's fallback branch builds the copy with kind 6.
     */
    private val jobKind: Byte
    /**
     * Stays 0 until the body has been started, then becomes 1 so a later resumption only hands
     * back the result.
     */
    private var label: Byte = 0
    /**
     * Each slot's meaning depends on the kind, so the same slot holds a ContentResolver for kind 5
     * but a name String for kind 1; every job casts its slots back to the types its constructor
     * stored.
     */
    private var firstArg: Any? = null
    private var secondArg: Any? = null
    private var thirdArg: Any? = null
    private var fourthArg: Any? = null
    private var contextArg: Any? = null
    /**
     * Receiver passed to invoke, set by create only for kinds 0, 2, 3 and 5, where the job reads
     * it as starting data, a CoroutineScope or a FlowCollector.
     */
    private var parameter: Any? = null

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimationScaleObserver,
        channel: Channel<*>,
        context: Context,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        jobKind = 5
        firstArg = resolver
        secondArg = uri
        thirdArg = observer
        fourthArg = channel
        contextArg = context
    }

    constructor(
        service: MyNotificationListenerService,
        notification: StatusBarNotification,
        onPosted: (StatusBarNotification) -> Unit,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        jobKind = 4
        firstArg = service
        secondArg = notification
        thirdArg = onPosted
    }

    /**
     * Shared by kinds 3 and 6, which need only two slots; create passes the kind explicitly.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        jobKind: Byte,
    ) : super(2, completion) {
        this.jobKind = jobKind
        firstArg = first
        secondArg = second
    }

    constructor(
        name: String,
        items: List<*>,
        context: Context,
        extra: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // The extra string goes into the second slot and the list into the third, the reverse of
        // the parameter order.
        jobKind = 1
        firstArg = name
        thirdArg = items
        contextArg = context
        secondArg = extra
    }

    constructor(
        checkers: List<*>,
        cleanUps: ArrayList<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        jobKind = 0
        firstArg = checkers
        secondArg = cleanUps
    }

    constructor(
        mutatorMutex: MutatorMutex,
        block: suspend () -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        jobKind = 2
        firstArg = mutatorMutex
        secondArg = block
    }

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        // A failed resumption rethrows here, so the error reaches the completion instead of being
        // returned as a value.
        val value = result.getOrThrow()
        // Once started, the body resumes this continuation with its final result.
        if (label.toInt() != 0) return value
        label = 1
        val body: suspend () -> Any? = {
            when (jobKind.toInt()) {
                0 -> runPreferenceChecks()
                1 -> runSettingsCheck()
                2 -> runMutation()
                3 -> runNotificationTasks()
                4 -> runNotificationPosted()
                5 -> runContentObserver()
                else -> runDisplayPrewarm()
            }
        }
        // Runs the body on the current thread with this instance as its completion. If the body
        // suspends, the call returns the suspended marker; when the body finishes, it resumes this
        // instance, and with label now 1 the result is returned unchanged.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Threads a data value through every checker whose condition holds, starting from parameter.
     * For example, with three checkers where only the second matches, target gains one IdHolder
     * entry and the result is the second listener's output; an empty list returns parameter
     * unchanged.
     */
    private suspend fun runPreferenceChecks(): Any? {
        val items = firstArg as List<*>
        val target = secondArg as ArrayList<Any?>
        var data = parameter
        for (item in items) {
            val checker = item as PreferenceChecker
            if (checker.isConditionMet(data)) {
                target.add(IdHolder(0, null, checker))
                val prefs = checker.preferences.value as SharedPreferences
                data = checker.listener(
                    PreferenceSourceState(prefs, checker.keys),
                    data,
                )
            }
        }
        return data
    }

    private suspend fun runSettingsCheck(): Any? {
        val context = contextArg as Context
        val name = firstArg as String
        // Exempt names are reported as allowed without reading stored state or evaluating rules.
        if (name in ExemptNames.names) return true

        val items = thirdArg as List<*>
        val applicationContext = context.applicationContext
        val state = AppStore.get(applicationContext)
        val map = FilterToggleState(state).collect()
        val info = RuleEvaluator.evaluate(name, items, map.values)
        // A definite rule decision ends the check here: allowed returns true and blocked returns
        // false; only when neither flag is set does the IO lookup run.
        if (info.isAllowed || info.isBlocked) return info.isAllowed

        val extra = secondArg as String
        val allowed = withContext(Dispatchers.IO, NameCheckBlock(context, name, extra, null, 3))
        // Both flags are false at this point, so the result equals the IO lookup's answer.
        return info.isAllowed || (!info.isBlocked && allowed)
    }

    /**
     * Installs a Mutator bound to the caller's Job in currentMutator and cancels the Job of
     * whichever mutator it displaced. Only then does it run the block while holding the mutex.
     */
    private suspend fun runMutation(): Any? {
        val mutatorMutex = firstArg as MutatorMutex
        val scope = parameter as CoroutineScope
        val mutator = Mutator(scope.coroutineContext[Job]!!)
        val current = mutatorMutex.currentMutator
        claim@ while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutatePriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compare-and-set is retried while the slot still holds the value read; if another
            // thread swapped it meanwhile, the outer loop reads again.
            do {
                if (current.compareAndSet(previous, mutator)) {
                    previous?.job?.cancel(ReasonCancellationException("Mutation interrupted", 2))
                    break@claim
                }
            } while (current.get() === previous)
        }
        val mutex = mutatorMutex.mutex
        val block = secondArg as suspend () -> Any?
        mutex.lock()
        // The inner finally clears the slot before the outer one releases the mutex. The clearing
        // loop stops once the clear succeeds or the slot no longer holds this mutator, so a newer
        // mutator's claim is left intact.
        try {
            try {
                return block()
            } finally {
                // Release the slot unless another mutator has already taken it.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * All three async tasks are started before any await, so they run concurrently in the receiver
     * scope. Task codes 2, 0 and 1 supply the first, second and third NotificationTexts fields,
     * and the awaits run in that same order.
     */
    private suspend fun runNotificationTasks(): Any? {
        val notification = secondArg as Notification
        val service = firstArg as MyNotificationListenerService
        val scope = parameter as CoroutineScope
        val firstTask = scope.async(block = NotificationFieldTask(service, notification, null, 2))
        val secondTask = scope.async(block = NotificationFieldTask(service, notification, null, 0))
        val thirdTask = scope.async(block = NotificationFieldTask(service, notification, null, 1))
        val first = firstTask.await() as String
        val second = secondTask.await() as String
        val third = thirdTask.await() as String
        return NotificationTexts(first, second, third)
    }

    /**
     * Holding the service's rankMutex makes concurrent posts run this check and its callback one
     * at a time. Visible notifications go to onPosted, and the rest are cancelled through the
     * service filter.
     */
    private suspend fun runNotificationPosted(): Any? {
        val service = firstArg as MyNotificationListenerService
        val mutex = service.rankMutex
        val sbn = secondArg as StatusBarNotification
        val onPosted = thirdArg as (StatusBarNotification) -> Unit
        mutex.lock()
        try {
            val applicationContext = service.applicationContext
            if (NotificationCanceler.isVisible(applicationContext, sbn)) {
                onPosted(sbn)
            } else {
                service.filter.cancel(sbn)
            }
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    /**
     * Each element received from the channel triggers a fresh read of the global animator duration
     * scale, defaulting to 1.0, and the value read is emitted; the element itself is not used. The
     * loop ends when the channel closes. The finally block unregisters the observer on closing,
     * cancellation or a failed emit.
     */
    private suspend fun runContentObserver(): Any? {
        val observer = thirdArg as AnimationScaleObserver
        val resolver = firstArg as ContentResolver
        val collector = parameter as FlowCollector<Float>
        resolver.registerContentObserver(
            secondArg as Uri,
            false,
            observer,
        )
        try {
            val channel = fourthArg as Channel<*>
            for (change in channel) {
                val context = contextArg as Context
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f,
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    /**
     * Opens a span through one of two paths, depending on whether dramerex.p24.b().a is null.
     * Then, while holding prewarm.f, it lazily creates and stores the loader, stores the elapsed
     * realtime in prewarm.g and sends a request. Finally it cancels the job in prewarm.i and
     * replaces it with a newly launched BackgroundTask.
     */
    private suspend fun runDisplayPrewarm(): Any? {
        val prewarm = firstArg as dramerex.vs2
        val tracer = prewarm.e
        val cuiName = dramerex.w31.CUI_NAME_PLAY_PREWARM
        val name = secondArg as String
        val attributes = EmptyAttributes
        val first = dramerex.a53()
        val second = dramerex.uq1()
        val third = dramerex.p83(0, 255, null, false)
        val fourth = dramerex.mc()
        val options = dramerex.s24(first, second, third, fourth)
        val span = if (dramerex.p24.b().a != null) {
            dramerex.p24.a(cuiName, attributes, true)
        } else {
            dramerex.jd3.a(tracer, cuiName, attributes, options)
        }
        span.use {
            try {
                val mutex = prewarm.f
                mutex.lock()
                try {
                    var loader = prewarm.h
                    if (loader == null) {
                        val context = prewarm.d.a
                        // Falls back to the context itself when it has no application context.
                        val client = dramerex.sy2(context.applicationContext ?: context)
                        loader = dramerex.sa(client, 23)
                        prewarm.h = loader
                    }
                    prewarm.g = SystemClock.elapsedRealtime()
                    val request = dramerex.pu2()
                    // An empty name adds nothing, so the request is sent with no names.
                    if (name.length > 0) {
                        request.a.add(name)
                    }
                    loader.a(dramerex.pu2(request))
                    prewarm.i?.cancel(null)
                    prewarm.i = prewarm.a.launch(block = BackgroundTask(14, null, prewarm))
                } finally {
                    mutex.unlock()
                }
            } catch (e: Throwable) {
                span.b(e)
                if (e is PassThroughThrowable) {
                    throw e
                }
                if (e !is UnrecordedException && e !is CancellationException) {
                    span.a(e)
                }
                if (e is UnrecordedException) {
                    throw dramerex.n41(e)
                }
                if (e is CancellationException) {
                    throw dramerex.a21(e)
                }
                if (e is dramerex.a31) {
                    throw e
                }
                throw dramerex.f21(e)
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance with the same slots, so each invocation starts with its own label at
     * 0. Only kinds 0, 2, 3 and 5 also receive value as parameter.
     */
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (jobKind.toInt()) {
            0 -> BackgroundJobCoroutine(
                firstArg as List<*>,
                secondArg as ArrayList<Any?>,
                continuation,
            ).also { it.parameter = value }
            1 -> BackgroundJobCoroutine(
                firstArg as String,
                thirdArg as List<*>,
                contextArg as Context,
                secondArg as String,
                continuation,
            )
            2 -> BackgroundJobCoroutine(
                firstArg as MutatorMutex,
                secondArg as suspend () -> Any?,
                continuation,
            ).also { it.parameter = value }
            3 -> BackgroundJobCoroutine(
                firstArg as MyNotificationListenerService,
                secondArg as Notification,
                continuation,
                3,
            ).also { it.parameter = value }
            4 -> BackgroundJobCoroutine(
                firstArg as MyNotificationListenerService,
                secondArg as StatusBarNotification,
                thirdArg as (StatusBarNotification) -> Unit,
                continuation,
            )
            5 -> BackgroundJobCoroutine(
                firstArg as ContentResolver,
                secondArg as Uri,
                thirdArg as AnimationScaleObserver,
                fourthArg as Channel<*>,
                contextArg as Context,
                continuation,
            ).also { it.parameter = value }
            else -> BackgroundJobCoroutine(
                firstArg as dramerex.vs2,
                secondArg as String,
                continuation,
                6,
            )
        }
        return created as Continuation<Unit>
    }

    /**
     * p1 is the receiver and p2 the continuation; the new instance starts at once with a Unit
     * result.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p2 as Continuation<*>, p1) as BackgroundJobCoroutine).invokeSuspend(Result.success(Unit))
}
