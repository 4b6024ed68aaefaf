/*
 * Suspends in one of two ways: variant 0 runs a callback on the next frame of the context's frame
 * clock, and any other variant waits 25 milliseconds.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class WaitAndDispatchLambda(
    private val variant: Int,
) {
    suspend fun run(): Any? =
        if (variant == 0) {
            coroutineContext.frameClock().withFrame(Dispatchers2.callback)
        } else {
            25L.delayMillis()
        }
}
