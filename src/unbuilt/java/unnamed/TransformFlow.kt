/*
 * Builds a Flow whose collect behaviour depends on mode. Mode 0 runs transform once on a
 * SafeCollector over the downstream collector and then forwards upstream unchanged. Mode 1
 * collects through a BooleanGuardCollector, and any other mode collects through a
 * TransformCollector. The file-level suppression gives access to the internal SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class TransformFlow(
    val upstream: Flow<Any?>,
    val transform: suspend (Any?) -> Any?,
    val mode: Byte, // 0 = run transform on the collector before collecting upstream, 1 and 2 = wrap the collector
) : Flow<Any?> {

    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(upstream, transform, 0)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> {
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    transform(safeCollector)
                } finally {
                    // The release sits in finally so it also runs when transform throws; in that
                    // case upstream is never collected.
                    safeCollector.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            1.toByte() -> {
                // A fresh BooleanFlag is made on each collect, so separate collections never share
                // this state.
                val flag = BooleanFlag()
                upstream.collect(BooleanGuardCollector(flag, collector, transform, 2))
            }
            else -> {
                upstream.collect(TransformCollector(collector, transform, 3))
            }
        }
    }
}
