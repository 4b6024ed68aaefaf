/*
 * Combines several flows and passes the latest value of each to transform once every flow has
 * emitted at least once. Each flow is collected in its own coroutine, which sends index-tagged
 * values into a shared channel. The last collector to finish closes the channel, and that ends the
 * loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal class FlowMergeCoroutine<T, R>(
    val flows: Array<out Flow<T>>,
    val target: () -> Array<Any?>?,
    val transform: suspend (FlowCollector<R>, Array<Any?>) -> Unit,
    val key: FlowCollector<R>,
) {
    suspend fun run(flowScope: CoroutineScope) {
        val size = flows.size
        // With no flows, nothing is launched and transform is never called.
        if (size == 0) return
        // Every slot starts out as not yet received
        val latestValues = arrayOfNulls<Any>(size)
        latestValues.fill(FlowMarkers.absentMarker, 0, size)
        val resultChannel = Channel<IndexedValue<Any?>>(size)

        val consumersCompleted = AtomicInteger(size)
        for (i in 0 until size) {
            flowScope.launch {
                try {
                    flows[i].collect {
                        resultChannel.send(IndexedValue(i, it))
                    }
                } finally {
                    // Counting down in finally means collectors that fail or are cancelled still
                    // count, so the channel closes once all of them are done.
                    if (consumersCompleted.decrementAndGet() == 0) {
                        resultChannel.close()
                    }
                }
            }
        }

        // Marks the slots already updated in the current round
        val seenValuesBitmap = ByteArray(size)
        var bitmapGeneration = 1.toByte()
        var valuesToReceive = size
        while (true) {
            // A closed channel ends the merge
            var orderedValue = resultChannel.receiveCatching().getOrNull() ?: break
            while (true) {
                val currentValue = latestValues[orderedValue.index]
                latestValues[orderedValue.index] = orderedValue.value

                if (currentValue === FlowMarkers.absentMarker) {
                    valuesToReceive--
                }

                // A second value from the same flow within one batch is stored first and then ends
                // the batch: after A1, B1, A2, transform sees A2 and B1.
                if (seenValuesBitmap[orderedValue.index] == bitmapGeneration) {
                    break
                }
                seenValuesBitmap[orderedValue.index] = bitmapGeneration

                orderedValue = resultChannel.tryReceive().getOrNull() ?: break
            }

            if (valuesToReceive == 0) {
                val target = target()
                if (target == null) {
                    transform(key, latestValues)
                } else {
                    latestValues.copyInto(target)
                    transform(key, target)
                }
            }

            // The byte generation wraps after 256 rounds. A leftover mark that matches again only
            // ends a batch early, because the value is stored before the check.
            bitmapGeneration = (bitmapGeneration + 1).toByte()
        }
    }
}
