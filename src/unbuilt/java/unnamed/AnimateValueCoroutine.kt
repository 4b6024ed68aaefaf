/*
 * Animates toward a target value: differing values reset the animation and restart play time at 0,
 * while equal values return early if the current state already holds them. A frame loop is
 * launched only when animations are active, then the call waits for them and finishes them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun animateValue(
    coroutineScope: CoroutineScope,
    any: Any?,
    any2: Any?,
    animatableState: AnimatableState,
    valueSetter: ValueSetter,
    fraction: Float
) {
    if (any != any2) {
        animatableState.resetAnimation()
    } else {
        animatableState.pendingTarget = null
        if (animatableState.currentState.value == any) {
            return
        }
    }
    if (any != any2) {
        valueSetter.setTarget(any)
        valueSetter.setPlayTime(0L)
        animatableState.targetState.value = any
        valueSetter.setFraction(fraction)
    }
    animatableState.setFraction(fraction)
    if (animatableState.activeAnimations.isNotEmpty()) {
        coroutineScope.launch { animatableState.runFrameLoop() }
    } else {
        animatableState.frameTime = Long.MIN_VALUE
    }
    animatableState.awaitAnimations()
    animatableState.finishAnimations()
}
