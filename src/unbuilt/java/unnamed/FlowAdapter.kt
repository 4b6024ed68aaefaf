/*
 * Implements Flow by forwarding each collection to upstream, wrapping the downstream collector in
 * a CollectorWrapper whose second argument depends on mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * mode ごとに種類の異なる CollectorWrapper を挟んで upstream を収集する Flow
 */
class FlowAdapter(
    val upstream: ActionStateFlow,
    val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 3 map to 2, 3, 4 and 6; any other mode, negatives included, gets 8.
        when (mode.toInt()) {
            0 -> upstream.collect(CollectorWrapper(collector, 2))
            1 -> upstream.collect(CollectorWrapper(collector, 3))
            2 -> upstream.collect(CollectorWrapper(collector, 4))
            3 -> upstream.collect(CollectorWrapper(collector, 6))
            else -> upstream.collect(CollectorWrapper(collector, 8))
        }
    }
}
