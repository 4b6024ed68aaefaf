/*
 * Moves a DerivedIntState to a position. Variant 0 calls scrollToPosition. Any other variant waits
 * for readiness, then jumps animated to targetFor(position) with zero offset.
 */
package unnamed

class RetryDelayCoroutine(
    private val controller: DerivedIntState,
    private val position: Int,
    private val variant: Int,
) {

    suspend fun run() {
        when (variant) {
            0 -> scrollToPosition(controller, position)
            else -> {
                controller.awaitReady()
                controller.jumpTo(
                    controller.targetFor(position),
                    0f,
                    animated = true,
                )
            }
        }
    }
}
