/*
 * Emits into a collector by dispatching on kind and casting block to the matching shape. Kinds 0,
 * 1 and 2 call block as a suspend function of one, three or two arguments and emit its single
 * result, while any other kind forwards a whole flow instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

class FlowCollectLambda(
    private val kind: Byte,
    private val block: Any,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<Any?>, argument: Any?) {
        when (kind.toInt()) {
            0 -> collector.emit((block as suspend (Any?) -> Any?).invoke(argument))
            1 -> {
                // argument must be an array of at least three elements, or the cast or the
                // indexing throws.
                val args = argument as Array<*>
                collector.emit(
                    (block as suspend (Any?, Any?, Any?) -> Any?)
                        .invoke(args[0], args[1], args[2])
                )
            }
            2 -> {
                val args = argument as Array<*>
                collector.emit(
                    (block as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
                )
            }
            else -> {
                // Any argument other than a MaintenanceEnd forwards an empty flow; otherwise block
                // must be a FlowCollectHolder, and the MsResult from running on its context
                // supplies the database.
                if (argument !is MaintenanceEnd) {
                    NotificationUiUtils.collectOrThrow(collector, emptyFlow<Any?>())
                    return
                }
                val holder = block as FlowCollectHolder
                val result = CoroutineLauncher.withContext(
                    holder.context,
                    CoroutineFlowBlock(
                        this@FlowCollectLambda.block as FlowCollectHolder,
                        null,
                        2,
                    ),
                ) as MsResult
                val flattened = AbstractMediaAttachment.createFlow(
                    result.database,
                    arrayOf("notification"),
                    QueryLambda(25),
                )
                NotificationUiUtils.collectOrThrow(collector, flattened)
            }
        }
    }
}
