/*
 * Animates the drag offset toward the frame source's position for a sheet value, and does nothing
 * when that position is NaN.
 */
package unnamed

suspend fun animateValue(repository: ConfigRepository, threshold: Float, callback: FloatCallback, token: AnimationToken, frameSource: FrameSource, valueSource: SheetValue) {
    val target = frameSource.positionOf(valueSource)
    if (!target.isNaN()) {
        val startRef = lq5()
        // A NaN current offset makes the animation start from 0.
        startRef.a = if (repository.dragState.offset.read().isNaN()) 0.0f else repository.dragState.offset.read()
        val start = startRef.a
        val listener = AnimationListener(token, startRef, 1)
        AnimationRunner.animate(start, target, threshold, callback, listener)
    }
}
