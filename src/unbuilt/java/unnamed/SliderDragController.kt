/*
 * Turns wheel events into sign-flipped offsets queued on an unbounded channel, with
 * shouldIntercept producing and applyBounds consuming. Each applyBounds call sums its offset with
 * everything queued since the last drain. It feeds the per-axis velocity trackers, dispatches the
 * sum inside a scroll, and then flings at the tracked velocity.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class SliderDragController(animator: ScaleAnimator, config: ScrollConfig, density: Density2) :
    TaskRunner2(animator, config, density) {
    /**
     * With an unlimited buffer, trySend fails only after the channel is closed.
     */
    val channel: Channel<SpringValue> = Channel(Channel.UNLIMITED)
    var stateOwner: ScrollSession? = null

    /**
     * Historical samples are queued before the current one, so their order is kept. Samples with a
     * zero axis value are skipped, except the current one when the event type is 12. The result is
     * true if any send succeeded, and interceptAll is returned when the event has no changes.
     */
    fun shouldIntercept(event: WheelEvent): Boolean {
        val ke = event.changes.firstOrNull() ?: return interceptAll
        var applied = false
        for (give in ke.history ?: emptyList()) {
            // Flips the sign of both packed float components.
            val giveOffset = give.delta xor -0x7FFFFFFF80000000L
            val giveMagnitude = animator.reverseOffset(giveOffset)
            if (animator.axisValue(giveMagnitude) != 0f) {
                val result =
                    channel.trySend(SpringValue(giveOffset, give.uptimeMillis, false))
                applied = applied || (!result.isFailure || applied)
            }
        }
        val takeOffset = ke.delta xor -0x7FFFFFFF80000000L
        val takeMagnitude = animator.reverseOffset(takeOffset)
        val hasFinished = event.type == 12
        if (animator.axisValue(takeMagnitude) != 0f || hasFinished) {
            val result =
                channel.trySend(SpringValue(takeOffset, ke.uptimeMillis, hasFinished))
            applied = applied || !result.isFailure
        }
        return applied || interceptAll
    }

    suspend fun applyBounds(target: ScaleAnimator, delta: SpringValue) {
        var bounds = delta
        // Offsets pack x as raw float bits in the high 32 bits and y in the low 32 bits.
        velocityTracker.horizontal.addDataPoint(delta.time, Float.fromBits((delta.offset shr 32).toInt()))
        velocityTracker.vertical.addDataPoint(delta.time, Float.fromBits((delta.offset and 0xffffffffL).toInt()))
        val newBounds = mergeBounds(channel)
        if (newBounds != null) {
            velocityTracker.horizontal.addDataPoint(newBounds.time, Float.fromBits((newBounds.offset shr 32).toInt()))
            velocityTracker.vertical.addDataPoint(newBounds.time, Float.fromBits((newBounds.offset and 0xffffffffL).toInt()))
            bounds = bounds.plus(newBounds)
        }
        runScroll { dispatchBounds(target, bounds) }
        val velocity =
            FlingVelocity(
                packFloats(
                    velocityTracker.horizontal.calculateVelocity(Float.MAX_VALUE),
                    velocityTracker.vertical.calculateVelocity(Float.MAX_VALUE),
                )
            )
        onFling(velocity)
    }

    companion object {
        /**
         * Drains the channel without suspending and returns null when nothing is queued; queued a
         * then b yield a.plus(b).
         */
        fun mergeBounds(source: Channel<SpringValue>): SpringValue? {
            var merged: SpringValue? = null
            for (value in untilNull { source.tryReceive().getOrNull() }) {
                merged = merged?.plus(value) ?: value
            }
            return merged
        }
    }
}
