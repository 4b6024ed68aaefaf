/*
 * Handles a fling for a slider. It runs performFling with a per-step callback, and if only a tiny
 * nonzero offset is left, it snaps the slider to its nearest index. It returns the number that
 * performFling produced.
 */
package unnamed

import kotlin.math.abs

class ProgressCollector(
    @JvmField val animatable: FlingAnimator,
    @JvmField val sliderState: DerivedIntState,
) : FlingHandler {
    override fun collect(scope: FlingScope, velocity: Float, continuation: Continuation): Any? {
        // A continuation of this type with the sign bit set in label is a resume of this call and
        // is reused; any other caller continuation gets a new state object.
        val state =
            if (continuation is ProgressCollectorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // Resumed call: clear the resume flag and continue with the saved state
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ProgressCollectorContinuation(this, continuation as ContinuationImpl)
            }
        var result = state.result
        val label = state.label
        if (label != 0) {
            if (label != 1) {
                ErrorHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHelpers.throwOnFailure(result)
        } else {
            ResultHelpers.throwOnFailure(result)
            val onStep = MultiActionFunction(13, this, scope)
            state.label = 1
            result = animatable.performFling(scope, velocity, onStep, state)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val velocityLeft = (result as Number).toFloat()
        val sliderState = this.sliderState

        // Settle on the nearest position only when a tiny nonzero offset remains
        if (sliderState.currentOffset() == 0f || !(abs(sliderState.currentOffset()) < 0.001)) {
            sliderState.currentOffset()
        } else {
            // Reached for an offset such as 0.0004; an offset of 0 or 0.2 takes the branch above
            // and leaves the position unchanged.
            val closestIndex = sliderState.nearestIndex()
            // A settle coroutine is launched in the slider's scope only when snapping is enabled;
            // the position update below runs either way.
            if (sliderState.snapState.isEnabled()) {
                CoroutineBuilders.launch(
                    (sliderState.scopeLazy.value as ScrollScopeHolder).coroutineScope,
                    null,
                    null,
                    SettleLambda(sliderState, null, 2),
                    3,
                )
            }
            sliderState.updatePosition(closestIndex, 0f, false)
        }

        // The returned value comes from the fling, whether or not a snap happened.
        return velocityLeft
    }
}
