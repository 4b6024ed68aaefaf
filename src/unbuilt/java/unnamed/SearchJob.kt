/*
 * Runs one animation of the animator toward the holder's target. It seeds the velocity from input,
 * marks the animator running, and animates a copy of its state with a SearchStep callback. It then
 * returns that copy with an end reason. endAnimation runs both on completion and on cancellation,
 * and the cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class SearchJob(
    private val animator: ProgressAnimator,
    private val input: Any?,
    private val holder: ValueHolder,
    private val timeout: Long,
    private val action: UnaryAction
) : SuspendBlock(1) {

    override suspend fun doResume(result: Any?): Any? {
        val flow: AnimatableValue
        val boundFlag: BooleanFlag
        try {
            animator.state.velocity = animator.typeConverter.toVector.invoke(input) as VectorValue
            animator.target.setValue(holder.targetValue)
            animator.isRunning.setValue(true)
            val animatableVale = copyOf(animator.state, null, 23)
            val bound = BooleanFlag()
            val onStep = SearchStep(animator, animatableVale, action, bound, 0)

            flow = animatableVale
            boundFlag = bound
            runAnimation(flow, holder, timeout, onStep)
        } catch (e: CancellationException) {
            animator.endAnimation()
            throw e
        }

        try {
            // BoundReached when the step callback set the flag during runAnimation, otherwise
            // Finished.
            val endReason = if (boundFlag.value) EndReason.BoundReached else EndReason.Finished
            animator.endAnimation()
            return ResponseWrapper(flow, endReason)
        } catch (e: CancellationException) {
            animator.endAnimation()
            throw e
        }
    }
}
