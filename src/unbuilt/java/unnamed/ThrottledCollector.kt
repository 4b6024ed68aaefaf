/*
 * Collects values by sending each one, paired with the fixed limit, to the source, then yields
 * before the emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrottledCollector(
    private val flow: AnimationFrameSource,
    private val limit: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flow.send(LimitedValue(limit, value))
        FlowKtAwait.yieldNow()
    }
}
