/*
 * Wraps an upstream flow. On each collect, it wraps the downstream collector in a wrapper chosen
 * by kind and collects the upstream into that wrapper. Values pass through the wrapper instead of
 * going directly to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendingTaggedFlow(val upstream: UpstreamFlow, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 11 select a fixed wrapper and tag. Any other byte value, including negatives,
        // falls to DefaultCollector.
        when (kind.toInt()) {
            0 -> upstream.collect(TaggedCollector(collector, 18))
            1 -> upstream.collect(TaggedCollector(collector, 19))
            2 -> upstream.collect(TaggedCollector(collector, 20))
            3 -> upstream.collect(TaggedCollector(collector, 21))
            4 -> upstream.collect(TaggedCollector(collector, 24))
            5 -> upstream.collect(TaggedCollector(collector, 25))
            6 -> upstream.collect(TaggedCollector(collector, 26))
            7 -> upstream.collect(TaggedCollector(collector, 27))
            // Kinds 8 to 11 use EmitterWrapper instead of TaggedCollector.
            8 -> upstream.collect(EmitterWrapper(collector, 5))
            9 -> upstream.collect(EmitterWrapper(collector, 23))
            10 -> upstream.collect(EmitterWrapper(collector, 24))
            11 -> upstream.collect(EmitterWrapper(collector, 25))
            else -> upstream.collect(DefaultCollector(collector, 7))
        }
    }
}
