/*
 * Animates one alpha holder of a ThumbNode to targetValue. It does nothing when that holder is
 * null and uses the immediate spec instead of the fade spec when the node asks for it.
 */
package unnamed

internal class FloatAnimationCoroutine(
    val node: ThumbNode,
    val targetValue: Float,
    val variant: Int,
) {
    suspend fun run() {
        // variant 0 animates the track, any other value the thumb
        val valueWrapper = when (variant) {
            0 -> node.trackAlpha
            else -> node.thumbAlpha
        } ?: return

        val animationSpec = if (node.immediate) AnimationDefaults.immediateSpec else node.fadeSpec
        valueWrapper.animateTo(targetValue, animationSpec)
    }
}
