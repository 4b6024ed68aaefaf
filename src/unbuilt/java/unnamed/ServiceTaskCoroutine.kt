/*
 * Runs one of seven suspended jobs selected by a kind code that the constructors set, casting the
 * stored subject, argument and event back to the types that kind expects. The kinds cover press
 * emission, an offset animation, the notification service's throttled update loop, tap dispatch,
 * replacing a held press, and two locked updates. The Long slot goes to qv7.N in the last two and
 * into PressEvent, PackedOffset or TapOffset elsewhere.
 */
package unnamed

import dramerex.h83
import dramerex.sv
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * A kind paired with the wrong subject type fails at the cast in invoke with a ClassCastException.
 */
class ServiceTaskCoroutine private constructor(
    private val kind: Byte,
    private val delayMillis: Long,
    private val subject: Any?,
    private val argument: Any?,
    private val event: Any?
) {
    constructor(kind: Byte, delayMillis: Long, subject: Any?) :
        this(kind, delayMillis, subject, null, null)

    constructor(service: MyNotificationListenerService) :
        this(2, 0L, service, null, null)

    constructor(handler: TapHandler, delayMillis: Long, dispatcher: TapDispatcher, event: TapEvent) :
        this(3, delayMillis, handler, dispatcher, event)

    /**
     * The kind comes from the caller, and values other than 0 to 5 reach the final branch.
     */
    constructor(subject: Any?, delayMillis: Long, sink: InteractionSink?, kind: Byte) :
        this(kind, delayMillis, subject, sink, null)

    constructor(state: OffsetAnimationState, spec: MotionSpec, delayMillis: Long) :
        this(1, delayMillis, state, spec, null)

    suspend operator fun invoke() {
        when (this.kind.toInt()) {
            0 -> {
                val x: PressTrigger = this.subject as PressTrigger
                val w: InteractionSink = this.argument as InteractionSink
                // The press and its matching release are sent only after the trigger resumes.
                x.await()
                val sz: PressEvent = PressEvent(this.delayMillis)
                w.emit(sz)
                w.emit(ReleaseEvent(sz))
            }

            1 -> {
                val x: OffsetAnimationState = this.subject as OffsetAnimationState
                val w: AnimatedValue = x.animatable
                try {
                    val wasRunning = w.isRunning()
                    var spec: MotionSpec = this.argument as MotionSpec
                    if (wasRunning) {
                        // Only while the animation is already running is a non-spring spec swapped
                        // for MotionDefaults.spec.
                        spec = spec as? SpringMotionSpec ?: MotionDefaults.spec
                    }
                    // A resting animatable snaps to the start offset and fires onStart, while a
                    // running one keeps its current value.
                    if (!w.isRunning()) {
                        w.snapTo(PackedOffset(this.delayMillis))
                        x.onStart.invoke()
                    }

                    val target = PackedOffset.combine(w.currentValue().packedValue, this.delayMillis)
                    val frameTask = OffsetFrameTask(x, target, 1)
                    // Suspends until the animation finishes, with the frame task as the per-frame
                    // block.
                    w.animateTo(PackedOffset(target), spec, block = frameTask)

                    x.active.setValue(false)
                    x.isAnimating = false
                } catch (e: CancellationException) {
                    // A cancelled animation simply ends without resetting the state.
                }
            }

            2 -> {
                val service: MyNotificationListenerService =
                    this.subject as MyNotificationListenerService
                val running = service.updatesEnabled
                val timestamps = service.updateTimestamps
                while (true) {
                    // Wait until the 1 s change delay or the 5 s processing interval has passed.
                    val now = System.currentTimeMillis()
                    // Example: last change at 10000, last process at 8000 and now 10400 give 600
                    // and 2600, so the loop sleeps 600 ms; deadlines already past clamp to 0.
                    val untilChange = (timestamps.lastChangeTime.get() + 1000L - now).coerceAtLeast(0L)
                    val untilProcess = (timestamps.lastProcessTime.get() + 5000L - now).coerceAtLeast(0L)
                    delay(minOf(untilChange, untilProcess))

                    // Due is rechecked with a fresh time under the mutex, and it is false whenever
                    // updates are disabled.
                    val isDue = service.updateMutex.withLock {
                        if (service.updatesEnabled.get()) {
                            val current = System.currentTimeMillis()
                            val changeElapsed = current - service.updateTimestamps.lastChangeTime.get() >= 1000L
                            val processElapsed = current - service.updateTimestamps.lastProcessTime.get() >= 5000L
                            changeElapsed || processElapsed
                        } else {
                            false
                        }
                    }
                    // running is updatesEnabled itself, so the loop ends once updates are turned
                    // off; it is checked again after processing.
                    if (!running.get()) {
                        break
                    }
                    if (isDue) {
                        service.processPendingUpdates()
                        if (!running.get()) {
                            break
                        }
                        // Stamped after processing, which opens the next 5 s window.
                        timestamps.lastProcessTime.set(System.currentTimeMillis())
                    }
                }
                // Clearing the time makes processing due at once on the next loop's first pass.
                timestamps.lastProcessTime.set(0L)
                service.updateJob = null
            }

            3 -> {
                val x: TapHandler = this.subject as TapHandler
                // The event is dispatched even when onTap is null.
                x.onTap?.invoke(TapOffset(this.delayMillis))
                val w: TapDispatcher = this.argument as TapDispatcher
                w.dispatch(this.event as TapEvent)
            }

            4 -> {
                val x: PressState = this.subject as PressState
                val w: InteractionSink? = this.argument as InteractionSink?
                val sz1: PressEvent? = x.getValue() as PressEvent?
                if (sz1 != null) {
                    val cancel = CancelEvent(sz1)
                    if (w != null) {
                        w.emit(cancel)
                    }
                    x.setValue(null)
                }

                val sz: PressEvent = PressEvent(this.delayMillis)
                if (w != null) {
                    w.emit(sz)
                }
                x.setValue(sz)
            }

            5 -> {
                val x: h83 = this.subject as h83
                qv7.N(this.delayMillis)
                // Only the read of h is locked, and Z() runs after the lock is released.
                val h = x.e.withLock {
                    x.h
                }
                h.Z()
            }

            else -> {
                val x: sv = this.subject as sv
                qv7.N(this.delayMillis)
                // k and j change together within one hold of the lock.
                x.h.withLock {
                    x.k = null
                    x.j = x.g()
                }
            }
        }
    }
}
