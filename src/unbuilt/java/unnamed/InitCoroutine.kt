/*
 * Runs one of three suspendable tasks as a resumable state machine, chosen by the constructor used
 * and recorded in kind; label marks the step to resume at, and slot0/slot1 keep values that must
 * survive a suspension. Kind 0 loads a NotificationStore, retrying once with a fallback option,
 * then publishes whether loads are pending. Kind 1 waits for a consent provider, fetches consent
 * data and hands it, with a built request, to a client. Kind 2 runs a first step under the SDK
 * object's lock, then a traced second step whose failures are turned into other exception types.
 */
package unnamed

import dramerex.a21
import dramerex.a31
import dramerex.a53
import dramerex.c20
import dramerex.f21
import dramerex.jd3
import dramerex.mc
import dramerex.n41
import dramerex.p24
import dramerex.p83
import dramerex.s24
import dramerex.uh3
import dramerex.uq1
import dramerex.vm
import dramerex.w31
import dramerex.x40
import dramerex.yy0
import dramerex.z14
import android.os.SystemClock
import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class InitCoroutine : SuspendLambda, SuspendFunction2 {
    /**
     * Resume point: 0 on the first run, and each step sets it before a suspending call so that the
     * next invokeSuspend skips finished work; any label a kind does not use raises an
     * illegal-state error.
     */
    var label: Byte = 0
    val kind: Byte
    val target: Any?
    val flag: Boolean
    val argument: Any?
    var slot0: Any? = null
    var slot1: Any? = null

    /**
     * Kind 2: target is the SDK object, and argument is the string passed to its traced call.
     */
    constructor(sdkInit: c20?, flag: Boolean, value: String?, completion: Continuation?) : super(2, completion) {
        kind = 2
        target = sdkInit
        this.flag = flag
        argument = value
    }

    /**
     * Kind 1: target is the consent holder, and argument is the request context used to build the
     * request.
     */
    constructor(consentHolder: uh3?, context: RequestContext?, flag: Boolean, completion: Continuation?) : super(2, completion) {
        kind = 1
        target = consentHolder
        argument = context
        this.flag = flag
    }

    /**
     * Kind 0 keeps the store and helper in slot0/slot1, unlike the other kinds; option is the
     * first load option, and fallback is the retry option, which may be null.
     */
    constructor(
        store: NotificationStore?,
        helper: DelayHelper?,
        option: LoadOption?,
        flag: Boolean,
        fallback: LoadOption?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 0
        slot0 = store
        slot1 = helper
        target = option
        this.flag = flag
        argument = fallback
    }

    /**
     * Builds a new instance of the same kind from this one's fields and ignores value, so the new
     * instance starts at label 0; only kind 0 starts with filled slots.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (kind.toInt()) {
            0 -> InitCoroutine(slot0 as NotificationStore?, slot1 as DelayHelper?, target as LoadOption?, this.flag, argument as LoadOption?, completion)
            1 -> InitCoroutine(target as uh3?, argument as RequestContext?, flag, completion)
            else -> InitCoroutine(target as c20?, flag, argument as String?, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation?, scope) as InitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val helper = slot1 as DelayHelper
                val flag = this.flag
                val store = slot0 as NotificationStore
                val uiState = store.uiState
                val pendingCounter = store.pendingCounter
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label.toInt()
                // Label 0 is the first run, 1 means resumed after the first load, and 2 means
                // resumed after the fallback load.
                if (current == 0) {
                    ResultUtils.throwOnFailure(result)
                } else if (current != 1 && current != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Any failure, cancellation included, is held here so the UI state below is still
                // published before the failure is rethrown.
                var failure: Throwable? = null
                try {
                    if (current == 2) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        try {
                            if (current == 0) {
                                label = 1
                                if (store.load(helper, target as LoadOption?, flag, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultUtils.throwOnFailure(result)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failed load is retried once with the fallback option, if there is one.
                            val fallback = argument as LoadOption? ?: throw e
                            // select is called with the fallback before it is loaded; if this
                            // second load also fails, its error is the one rethrown, and there is
                            // no further retry.
                            store.select(fallback, flag, false)
                            label = 2
                            if (store.load(helper, fallback, flag, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Publishes whether loads are still pending on every completion path.
                val hasPending = (pendingCounter.counter as AtomicInteger).updateAndGet(CounterUpdate()) > 0
                var state: Any?
                do {
                    state = uiState.getValue()
                } while (!uiState.compareAndSet(
                        state,
                        ScreenState.copyDefault(
                            state as ScreenState,
                            false,
                            false,
                            false,
                            hasPending,
                            false,
                            23
                        )
                    ))
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            1 -> {
                // Labels: 0 is the first run, 1 follows the readiness wait, 2 follows the consent
                // fetch, and 3 follows the client call, which simply returns Unit.
                val consentHolder = target as uh3
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val client: yy0
                val request: vm
                val fetched: Any?
                if (label.toInt() == 2) {
                    request = slot1 as vm
                    client = slot0 as yy0
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    when (label.toInt()) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            // A null provider fails through Checks.throwUninitialized before
                            // anything is awaited.
                            val provider: x40 = consentHolder.A ?: Checks.throwUninitialized("consentStringsProvider")
                            val ready = provider.D
                            label = 1
                            if (ready.await(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultUtils.throwOnFailure(result)
                        3 -> {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Client and request are built only after readiness, and the provider is read
                    // again, so a run resumed at label 1 continues from here as well.
                    client = consentHolder.p.get() as yy0
                    request = vm(consentHolder, argument as RequestContext?)
                    val provider: x40 = consentHolder.A ?: Checks.throwUninitialized("consentStringsProvider")
                    slot0 = client
                    slot1 = request
                    label = 2
                    fetched = x40.d(provider, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val consent = fetched as ConsentData
                val flag = this.flag
                // The slots are cleared before the last call because resuming at label 3 needs
                // nothing from them.
                slot0 = null
                slot1 = null
                label = 3
                if (yy0.a(client, request, consent, flag, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val current = label.toInt()

                // Records a failed traced call, closes its trace and rethrows it as the SDK's error type.
                fun failTrace(trace: z14, closeable: Closeable, error: Throwable): Nothing {
                    try {
                        trace.b(error)
                        if (error is PassThroughFailure) {
                            throw error
                        }
                        if (error !is TimeoutFailure && error !is CancellationException) {
                            trace.a(error)
                        }
                        if (error is TimeoutFailure) {
                            throw n41(error)
                        }
                        if (error is CancellationException) {
                            throw a21(error)
                        }
                        if (error is a31) {
                            throw error
                        }
                        throw f21(error)
                    } catch (rethrown: Throwable) {
                        Closeables.closeFinally(closeable, rethrown)
                        throw rethrown
                    }
                }

                val trace: z14
                val closeable: Closeable
                val traced: Any?
                if (current == 3 || current == 4) {
                    closeable = slot1 as Closeable
                    trace = slot0 as z14
                    traced = try {
                        ResultUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        failTrace(trace, closeable, e)
                    }
                } else {
                    val sdkInit: c20
                    val lock: SuspendLock
                    val loaded: Any?
                    if (current == 2) {
                        sdkInit = slot1 as c20
                        lock = slot0 as SuspendLock
                        loaded = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    } else {
                        // Label 0 takes the lock from sdkInit.u and stores it and sdkInit in the
                        // slots before suspending; label 1 resumes once the lock is held.
                        if (current == 0) {
                            ResultUtils.throwOnFailure(result)
                            sdkInit = target as c20
                            val lockImpl = sdkInit.u
                            lock = lockImpl
                            slot0 = lock
                            slot1 = sdkInit
                            label = 1
                            if (lockImpl.lock(this) === suspended) {
                                return suspended
                            }
                        } else if (current == 1) {
                            sdkInit = slot1 as c20
                            lock = slot0 as SuspendLock
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        loaded = try {
                            slot0 = lock
                            slot1 = sdkInit
                            label = 2
                            // The Boolean result of this call decides whether the traced step runs
                            // at all.
                            val loadResult = c20.a(sdkInit, this)
                            if (loadResult === suspended) {
                                return suspended
                            }
                            loadResult
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // A result that is not a Boolean fails the cast here and still unlocks. When
                    // the result is true, w gets the elapsed realtime as a millisecond duration
                    // and v is set to true while the lock is still held.
                    val ready = try {
                        if (!(loaded as Boolean)) {
                            false
                        } else {
                            TimeSources.monotonic
                            sdkInit.w = DurationUtils.toDuration(SystemClock.elapsedRealtime(), DurationUnits.MILLISECONDS)
                            sdkInit.v = true
                            true
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    lock.unlock(null)
                    // False from the first step ends the task with false, without opening a trace
                    // or making the second call.
                    if (!ready) {
                        return false
                    }

                    val registry = (target as c20).n
                    val eventName = w31.CUI_NAME_SDKINIT_CLD
                    val attributes = EmptyAttributes
                    val spec = s24(a53(), uq1(), p83(0, 255, null, false), mc())
                    val sdk = target as c20
                    val enabled = this.flag
                    val value = argument as String?
                    if (p24.b().a == null) {
                        trace = jd3.a(registry, eventName, attributes, spec)
                        closeable = trace
                        traced = try {
                            slot0 = trace
                            slot1 = trace
                            label = 3
                            c20.a(sdk, enabled, value, this)
                        } catch (e: Throwable) {
                            failTrace(trace, trace, e)
                        }
                        if (traced === suspended) {
                            return suspended
                        }
                    } else {
                        trace = p24.a(eventName, attributes, true)
                        closeable = trace
                        traced = try {
                            slot0 = trace
                            slot1 = trace
                            label = 4
                            c20.a(sdk, enabled, value, this)
                        } catch (e: Throwable) {
                            failTrace(trace, trace, e)
                        }
                        if (traced === suspended) {
                            return suspended
                        }
                    }
                }
                // A traced result that is not a Boolean also goes through failTrace; on success
                // the trace is closed with no error and the Boolean is returned.
                val done = try {
                    traced as Boolean
                } catch (e: Throwable) {
                    failTrace(trace, closeable, e)
                }
                Closeables.closeFinally(closeable, null)
                return done
            }
        }
    }
}
