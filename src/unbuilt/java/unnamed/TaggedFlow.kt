/*
 * Collects upstream through a new TaggedCollector, built on each collect from the downstream
 * collector, tag and mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaggedFlow(
    val upstream: ChannelProvider,
    val tag: String,
    val mode: Byte // passed on unchanged to TaggedCollector
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TaggedCollector(collector, tag, mode))
    }
}
