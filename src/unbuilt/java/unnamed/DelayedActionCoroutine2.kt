/*
 * Wraps one owner's scroll logic with a fixed delay: invoking it scrolls as user input, while the
 * other methods settle, plain or forced, or release.
 */
package unnamed

internal class DelayedActionCoroutine2(private val owner: ScrollableOwner, private val delayMs: Long) {

    suspend operator fun invoke() {
        owner.logic.scroll(CollectorSource.UserInput, ScrollBlock(delayMs, null, 6))
    }

    suspend fun runDelayed() {
        owner.logic.settle(delayMs, false)
    }

    suspend fun runDelayedForced() {
        owner.logic.settle(delayMs, true)
    }

    suspend fun run(delay: DelayDuration): Any? {
        return ScrollSupport.release(owner.logic, delay)
    }
}
