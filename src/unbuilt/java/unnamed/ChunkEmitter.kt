/*
 * Walks a linked table one entry per resumption and hands each entry's item to a
 * SequenceBuilderScope through yieldItem, suspending after every item. The first run starts at
 * table.head and uses table.links as the link words. Later runs restore the position and arrays
 * from the fields saved just before the previous suspension. Before each yield, the current slot
 * is written into sink.index. The walk ends with Unit once the index equals Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChunkEmitter(
    val source: LinkedTableView,
    val sink: IndexHolder,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambdaBase(2, completion),
    SuspendFunction2 {

    /**
     * These fields carry the walk across suspensions. They are written only just before a yield
     * and read only once started is true.
     */
    var target: IndexHolder? = null
    var state: LinkedTableView? = null
    var weights: LongArray? = null
    var index: Int = 0
    var started: Boolean = false
    var scope: Any? = null

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> {
        val emitter = ChunkEmitter(source, sink, completion)
        emitter.scope = value
        return emitter
    }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val owner = value as SequenceBuilderScope?
        return (create(completion as Continuation<Any?>, owner) as ChunkEmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val chunks: LinkedTableView
        val bits: LongArray
        val current: Int
        val holder: IndexHolder
        val owner: SequenceBuilderScope

        // On resume the saved fields are used, and the !! reads rely on a previous yield having
        // set them.
        if (started) {
            current = index
            bits = weights!!
            chunks = state!!
            holder = target!!
            owner = scope as SequenceBuilderScope
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            owner = scope as SequenceBuilderScope
            chunks = source
            val buckets = chunks.table
            bits = buckets.links
            current = buckets.head
            holder = sink
        }

        // Int.MAX_VALUE marks the end of the chain, so a table whose head already equals it yields
        // nothing.
        if (current != Int.MAX_VALUE) {
            // The link word keeps the index of the following entry in bits 31..61.
            val next = ((bits[current] shr 31) and 0x7fffffffL).toInt()
            holder.index = current
            val item = chunks.table.items[current]
            scope = owner
            target = holder
            state = chunks
            weights = bits
            // The saved index is the following entry, not the current one. For example, a link
            // word whose bits 31..61 hold 5 makes the next resume read items[5].
            index = next
            started = true
            owner.yieldItem(this, item)
            return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
