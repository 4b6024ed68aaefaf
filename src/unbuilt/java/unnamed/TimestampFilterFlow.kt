/*
 * Turns each emitted EventEmitter into a Long time and emits that time to the upstream collector.
 * Kind 0 reads the "install_time" entry and any other kind reads "oldest_post_time". When the
 * entry is missing or not a Long, defaultTime is emitted instead. Each kind keeps its own
 * continuation state type, so a suspended upstream emit resumes into label 1 and ends with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class TimestampFilterFlow(
    private val upstream: FlowCollector<Any>,
    private val defaultTime: Long,
    private val kind: Int,
) : FlowCollector<Any> {

    override fun emit(value: Any?, completion: Continuation<*>): Any? {
        when (kind) {
            0 -> {
                // A completion of this state type with the sign bit set in its label marks a
                // resume of this call. The bit is cleared and the object reused; otherwise a new
                // state wraps the completion.
                val state = if (completion is TimestampFilterState &&
                    (completion.label and Int.MIN_VALUE) != 0
                ) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    TimestampFilterState(this, completion)
                }
                val result = state.result
                when (state.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val fi = value as EventEmitter
                        val l = fi.asMap()[NameKey("install_time")] as? Long
                        // For example, a map with no entry gives defaultTime. A value stored as an
                        // Int also gives defaultTime, because a boxed Int fails the as? Long cast.
                        val time = l ?: defaultTime
                        state.label = 1
                        if (upstream.emit(time, state) === CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.runScopedSuspend(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Same reuse rule as kind 0, but with PostTimeFilterState, so the two kinds never
                // resume each other's state object.
                val state = if (completion is PostTimeFilterState &&
                    (completion.label and Int.MIN_VALUE) != 0
                ) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    PostTimeFilterState(this, completion)
                }
                val result = state.result
                when (state.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val fi = value as EventEmitter
                        val l = fi.asMap()[NameKey("oldest_post_time")] as? Long
                        val time = l ?: defaultTime
                        state.label = 1
                        if (upstream.emit(time, state) === CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.runScopedSuspend(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
