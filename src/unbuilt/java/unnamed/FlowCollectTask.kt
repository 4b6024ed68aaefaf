/*
 * Runs as a coroutine block that collects every event from the source flow and passes each one to
 * an EventForwarder bound to the sink and mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val source: EventSource,
    private val sink: EventSink,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.events.collect(EventForwarder(sink, mode))
    }
}
