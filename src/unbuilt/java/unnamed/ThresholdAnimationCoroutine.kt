/*
 * Moves the Float held by stateFlow to threshold. It returns at once if the value is already
 * there, and sets it directly when animate is false. Otherwise it picks a target from the current
 * value and the source levels, then hands off to StateAnimator.animate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspending lambda that moves a value to a threshold, either at once or animated. */
internal class ThresholdAnimationCoroutine(
		private val stateFlow: ValueFlow,
		private val threshold: Float,
		private val animate: Boolean,
		private val source: Any?,
		private val animationSpec: AnimationTarget?,
		internal val variant: Int,
) {

	suspend fun run(scope: CoroutineScope): Any? {
		val current = stateFlow.value.value
		if (FloatHolder.equals(current, threshold)) return Unit
		if (!animate) {
			stateFlow.set(FloatHolder(threshold))
		} else {
			val from: Float = stateFlow.value.value
			// Variant 0 treats source as PrimaryLevels, and every other variant treats it as
			// DualLevels. For example, a from value equal to levels.level yields LevelTarget, and
			// a value that matches no branch passes a null target.
			val target: AnimationTarget? = when (variant) {
				0 -> {
					val levels = source as PrimaryLevels
					when {
						FloatHolder.equals(from, 0.0f) -> DelayDuration(0L)
						FloatHolder.equals(from, levels.level) -> LevelTarget()
						FloatHolder.equals(from, 0.0f) -> RestTarget()
						else -> null
					}
				}
				else -> {
					val levels = source as DualLevels
					when {
						FloatHolder.equals(from, 0.0f) -> DelayDuration(0L)
						FloatHolder.equals(from, levels.firstLevel) -> LevelTarget()
						FloatHolder.equals(from, 0.0f) -> RestTarget()
						FloatHolder.equals(from, levels.secondLevel) -> RaisedTarget()
						else -> null
					}
				}
			}
			StateAnimator.animate(stateFlow, threshold, target, animationSpec)

		}
		return Unit
	}


}
