/*
 * Holds two suspending pointer-gesture steps in one class, chosen by kind. Kind 0 waits through
 * OngoingChecker.awaitDrag within a timeout and maps the outcome to a DragResult. Kind 1 waits for
 * events until one arrives at or after a deadline counted from a down pointer's time. Each
 * constructor fixes the kind, create copies that kind's state into a new instance and keeps the
 * receiver as scope, and invoke runs the copy. Before every suspension scope, time and started are
 * written, so a later invokeSuspend can resume where it stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DragGestureCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    @JvmField var started: Boolean = false
    @JvmField var scope: Any? = null
    /**
     * Either 0 or 1, set only by the constructor used; every dispatch in create and invokeSuspend
     * reads it.
     */
    @JvmField val kind: Byte
    /**
     * Holds the timeout for kind 0 and the absolute deadline for kind 1, rewritten before each
     * wait.
     */
    @JvmField var time: Long = 0L
    @JvmField val input: Any

    constructor(time: Long, input: DragInput, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.time = time
        this.input = input
    }

    constructor(input: TimedPointer, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.input = input
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (this.kind.toInt()) {
        0 -> {
            val coroutine = DragGestureCoroutine(this.time, this.input as DragInput, completion)
            coroutine.scope = value
            coroutine
        } else -> {
            val coroutine = DragGestureCoroutine(this.input as TimedPointer, completion)
            coroutine.scope = value
            coroutine
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as ScopeReceiver
        val completion = continuation as Continuation<Any?>
        return when (this.kind.toInt()) {
            0 -> (this.create(completion, scope) as DragGestureCoroutine).invokeSuspend(Unit)
            else -> (this.create(completion, scope) as DragGestureCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val input = this.input
        var outcome: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (this.kind.toInt()) {
            0 -> {
                val dragInput = input as DragInput
                val scope = this.scope as ScopeReceiver
                val started = this.started
                var pointer = result
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val timeout = this.time
                    val onPointer = ComposeLambda(dragInput, 21.toByte())
                    this.scope = scope
                    this.started = true
                    pointer = OngoingChecker.awaitDrag(scope, timeout, onPointer, this)
                    if (pointer === suspended) {
                        return suspended
                    }
                }

                // Drag needs both a non-null pointer from the wait and a packedValue that, after
                // the mask, differs from the fixed constant; otherwise the first change of the
                // current event decides between Up and Cancel.
                if ((pointer as TimedPointer?) != null && (dragInput.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    outcome = DragResult.Drag
                } else {
                    val change = Lists.first(scope.currentEvent.changes.values) as TimedPointer
                    if (PointerChecks.isReleased(change)) {
                        // A change that isReleased accepts is also passed to release() before Up
                        // is reported; when isReleased is false the change is left as is and
                        // Cancel is returned.
                        change.release()
                        outcome = DragResult.Up
                    } else {
                        outcome = DragResult.Cancel
                    }
                }

                return outcome
            } else -> {
                val scope = this.scope as ScopeReceiver
                val started = this.started
                val deadline: Long
                var pointer: TimedPointer
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    deadline = this.time
                    Results.throwOnFailure(result)
                    pointer = result as TimedPointer
                    // On resume, the event just delivered is checked against the saved deadline
                    // before waiting again.
                    if (pointer.uptimeMillis >= deadline) {
                        return pointer
                    }
                } else {
                    Results.throwOnFailure(result)
                    val downTime = (input as TimedPointer).uptimeMillis
                    // Example: a down pointer at 1000 with a timeout of 500 gives a deadline of
                    // 1500; events at 1200 and 1400 are skipped and the first one at 1500 or later
                    // is returned.
                    deadline = scope.configuration().timeoutMillis() + downTime
                }

                // Waits for the first event at or past the deadline.
                do {
                    this.scope = scope
                    // Saved before awaitTick because a suspension loses the local deadline; the
                    // resume branch reads it back from time.
                    this.time = deadline
                    this.started = true
                    val next = DelayProvider.awaitTick(scope, this, 3)
                    if (next === suspended) {
                        return suspended
                    }
                    pointer = next as TimedPointer
                } while (pointer.uptimeMillis < deadline)

                outcome = pointer
                return outcome
            }
        }
    }
}
