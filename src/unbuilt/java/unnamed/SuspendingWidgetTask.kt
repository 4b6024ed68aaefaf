/*
 * Runs one of five suspending jobs, chosen by a byte tag, by casting untyped slots that the
 * constructors fill. Each secondary constructor fixes the tag and puts its arguments into the
 * primary, secondary, store, receiver and context slots, so the casts in invoke only hold when the
 * matching constructor was used. Tag 0 reads, transforms and conditionally writes repository data.
 * Tag 1 handles an intent and passes any result to a main-thread callback. Tag 2 and the fallback
 * branch run inside a tracker that reports and translates failures, and tag 3 may wait before it
 * reads and re-applies a saved value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.cylano.app.notification_organizer.widget.WidgetActionReceiver
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspending task whose body is chosen by [kind]: 0 updates a data store, 1 runs a widget action,
 * 2 loads the OMID native webview script, 3 fetches the SDK core update and 4 handles a GMSG message.
 */
class SuspendingWidgetTask private constructor(
    private val kind: Byte,
    private val primary: Any?,
    private val secondary: Any?,
    private val store: Any?,
    private val receiver: Any?,
    private val context: Any?,
) : suspend () -> Any? {

    constructor(source: dramerex.g82, script: String) :
        this(2, source, script, null, null, null)

    /**
     * Layout for tag 3: gate in primary, manager in secondary, key string in store, value holder
     * in receiver.
     */
    constructor(gate: UpdateGate, manager: dramerex.ab4, key: String, holder: ValueRef) :
        this(3, gate, manager, key, holder, null)

    /**
     * The caller picks the tag, and the three arguments fill primary, secondary and store; tag 0
     * expects repository, coroutine context and transform function, and the fallback branch
     * expects wrapper, request and message.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) :
        this(kind, first, second, third, null, null)

    /**
     * Layout for tag 1: intent in primary, callback in secondary, optional span in store, plus
     * receiver and context.
     */
    constructor(
        span: TraceSpan?,
        receiver: WidgetActionReceiver,
        context: Context,
        intent: Intent,
        onAction: Function2<*, *, *>,
    ) : this(1, intent, onAction, span, receiver, context)

    /**
     * The result depends on the branch: tag 0 returns the new data, tag 2 returns the loaded
     * runner or null, tag 3 returns the saved string, and tags 1 and the fallback return Unit.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val repository = primary as DataStoreCore
                // The snapshot carries both the value and the hash recorded when it was read,
                // which the check below relies on.
                val current = repository.readData(true, ReadDataTask(repository, null, 3))
                // No write scope is available at this point; the transform receives null.
                val writeScope: WriteScope? = null
                // The transform from store runs in the caller-supplied context held in secondary
                // and receives the snapshot read above.
                val newData = withContext(
                    secondary as CoroutineContext,
                    TransformTask(repository, writeScope, store as Function2<*, *, *>, current, null),
                )
                val stored = current.value
                // A null value counts as hash 0; any other mismatch means the read object changed
                // after the read, so the error is raised before anything is written.
                if ((stored?.hashCode() ?: 0) != current.valueHash) {
                    error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // Equality uses equals, so a transform that returns equal data skips the write
                // entirely.
                if (current.value == newData) {
                    return newData
                }
                repository.writeData(newData, true)
                newData
            }
            1.toByte() -> {
                val span = store as TraceSpan?
                span?.mark("database")
                val receiverWidget = receiver as WidgetActionReceiver
                val widgetContext = context as Context
                val intent = primary as Intent
                // A null result ends the branch, and the span gets no second mark.
                val result = receiverWidget.handleIntent(widgetContext, intent)
                if (result != null) {
                    span?.mark("main_action")
                    // Suspends until the callback has run on the main dispatcher with the result.
                    withContext(
                        Dispatchers.Main,
                        MainThreadTask(secondary as Function2<*, *, *>, result, null, 28),
                    )
                }
                Unit
            }
            2.toByte() -> {
                val source = primary as dramerex.g82
                val registry = source.g
                val cuiName = dramerex.w31.CUI_NAME_LOAD_OMID_NATIVE_WEBVIEW
                val script = secondary as String
                val attributes = EmptyAttributes
                val settings = dramerex.s24(
                    dramerex.a53(),
                    dramerex.uq1(),
                    dramerex.p83(0, 255, null, false),
                    dramerex.mc(),
                )
                // The locally built settings are only used when p24.b().a is null, in which case
                // the tracker comes from jd3.a.
                val tracker: dramerex.z14 = if (dramerex.p24.b().a != null) {
                    dramerex.p24.a(cuiName, attributes, true)
                } else {
                    dramerex.jd3.a(registry, cuiName, attributes, settings)
                }
                // use closes the tracker whether the block returns or throws.
                tracker.use {
                    try {
                        // Two steps: an m21 result is passed to f34.a and yields null; a u21
                        // result supplies the runner, whose script load must also give u21 for the
                        // runner to be returned. Any other type throws UnmatchedBranchException,
                        // which then goes through the catch below.
                        when (val result = source.e.a(dramerex.tc4(1, 0, 0, 14), null, false)) {
                            is dramerex.m21 -> {
                                dramerex.f34.a(result, false)
                                return null
                            }
                            is dramerex.u21 -> {
                                val runner = result.b as dramerex.d61
                                when (val loaded = dramerex.d61.a(runner, script, null, false, 14)) {
                                    is dramerex.u21 -> return runner
                                    is dramerex.m21 -> {
                                        dramerex.f34.a(loaded, false)
                                        return null
                                    }
                                    else -> throw UnmatchedBranchException(3)
                                }
                            }
                            else -> throw UnmatchedBranchException(3)
                        }
                    } catch (throwable: Throwable) {
                        // Reports the failure to the tracker and maps it to the SDK's error types.
                        tracker.b(throwable)
                        if (throwable is PassThroughException) {
                            throw throwable
                        }
                        // Every throwable first reaches tracker.b, but only non-cancellation
                        // failures reach tracker.a.
                        if (throwable !is HandledCancellationException && throwable !is CancellationException) {
                            tracker.a(throwable)
                        }
                        // HandledCancellationException is tested before CancellationException, so
                        // it maps to n41 even if it is also a CancellationException.
                        if (throwable is HandledCancellationException) {
                            throw dramerex.n41(throwable)
                        }
                        if (throwable is CancellationException) {
                            throw dramerex.a21(throwable)
                        }
                        if (throwable is dramerex.a31) {
                            throw throwable
                        }
                        // Anything not rethrown or mapped above, for example
                        // UnmatchedBranchException, leaves wrapped in f21.
                        throw dramerex.f21(throwable)
                    }
                }
            }
            3.toByte() -> {
                val gate = primary as UpdateGate
                val manager = secondary as dramerex.ab4
                // Without the immediate flag, the task waits a flag-configured delay that defaults
                // to 120 seconds before reading.
                if (!gate.immediate) {
                    val flags = manager.f.s
                    val updateDelay = flags.read(
                        "gads:sdk_core_update_delay_sec",
                        120.toDuration(DurationUnit.SECONDS),
                        dramerex.`is`.`a$25`,
                    ) as Duration
                    delay(updateDelay)
                }
                val key = store as String
                // The saved value is read after any delay, so it reflects changes made during the
                // wait.
                val savedValue: String? = dramerex.ab4.b(manager, key)
                if (gate.immediate) {
                    // The immediate path returns the saved value without comparing it or applying
                    // it.
                    return savedValue
                }
                val current = (receiver as ValueRef).value as CharSequence?
                if (current == null || current.isBlank() || savedValue == null || savedValue.isBlank()) {
                    return savedValue
                }
                // Passes the saved value to ab4.a before returning that same value.
                dramerex.ab4.a(manager, savedValue)
                savedValue
            }
            else -> {
                val wa3Wrapper = primary as dramerex.dv1
                val registry = wa3Wrapper.a
                val cuiName = dramerex.w31.CUI_NAME_GMSG
                val attributes = EmptyAttributes
                val settings = wa3Wrapper.b
                val wa3Request = secondary as dramerex.wa3
                val message = store as GmsgMessage
                // Same tracker choice as tag 2, with the condition written the other way round.
                val tracker: dramerex.z14 = if (dramerex.p24.b().a == null) {
                    dramerex.jd3.a(registry, cuiName, attributes, settings)
                } else {
                    dramerex.p24.a(cuiName, attributes, true)
                }
                tracker.use {
                    try {
                        // This assignment sits inside the try, so a failure here is reported and
                        // translated like one from the request.
                        dramerex.p24.a().e().l = 3
                        wa3Request.a(message)
                    } catch (throwable: Throwable) {
                        // Reports the failure to the tracker and maps it to the SDK's error types.
                        tracker.b(throwable)
                        if (throwable is PassThroughException) {
                            throw throwable
                        }
                        if (throwable !is HandledCancellationException && throwable !is CancellationException) {
                            tracker.a(throwable)
                        }
                        if (throwable is HandledCancellationException) {
                            throw dramerex.n41(throwable)
                        }
                        if (throwable is CancellationException) {
                            throw dramerex.a21(throwable)
                        }
                        if (throwable is dramerex.a31) {
                            throw throwable
                        }
                        throw dramerex.f21(throwable)
                    }
                }
                // Reached only after the tracker has been closed without an exception.
                Unit
            }
        }
    }
}
