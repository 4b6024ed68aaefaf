/*
 * Resets an animation state to a start value and fraction, then runs its animations and finishes
 * them. The animatable is retargeted to from only when from and to differ; when they match and the
 * current value already equals from, it returns early.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimatedValueLambda(
    private val from: Any?,
    private val to: Any?,
    private val state: KeyHandler,
    private val animatable: AnimatableState,
    private val fraction: Float,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (from != to) {
            state.moveToInitialState()
        } else {
            state.currentAnimation = null
            if (state.currentValue.value == from) {
                return
            }
        }
        // The from != to test is repeated because the equal case also reaches here when the
        // current value is not yet from.
        if (from != to) {
            animatable.updateTarget(from)
            animatable.setPlayTime(0L)
            state.targetValue.value = from
            animatable.setInitialFraction(fraction)
        }
        state.applyFraction(fraction)
        if (state.animationClock.isActive()) {
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                CoroutineResumer(28, null, state),
                3,
            )
        } else {
            state.lastFrameTime = Long.MIN_VALUE
        }
        state.runAnimations()
        state.finishAnimations()
    }
}
