/*
 * Walks the slots of a hash table whose metadata packs eight control bytes into each Long,
 * yielding one value per occupied slot to an IteratorAdapter and suspending after each. The
 * variant chooses what is yielded: 0 a SlotEntry of key and value, 1 keys, 2 set elements, 3
 * values. create builds a fresh copy per run, invoke starts it, and invokeSuspend sets up the scan
 * with scanGroups on the first call and continues with advance on each resume. The scan position
 * stays in the fields item, ci, slot, count and last between suspensions.
 */
package unnamed

public class SlotScanCoroutine(
    @JvmField public val variant: Byte,
    completion: CoroutineContinuation?,
    @JvmField public val predicate: Any?,
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Control bytes of the current group not yet passed, shifted right so the current slot's byte
     * is the lowest eight bits.
     */
    @JvmField public var item: Long = 0L
    /**
     * False until the first yield; after that invokeSuspend resumes from the saved position
     * instead of starting over.
     */
    @JvmField public var done: Boolean = false
    @JvmField public var await: Any? = null
    /**
     * What the found index is read from: the ScanInput itself for variant 0, otherwise the keys,
     * elements or values array.
     */
    @JvmField public var target: Any? = null
    @JvmField public var metadata: LongArray? = null
    @JvmField public var last: Int = 0
    /**
     * Index of the current group; slot is the position inside it, and count is how many of its
     * slots are examined.
     */
    @JvmField public var ci: Int = 0
    @JvmField public var count: Int = 0
    @JvmField public var slot: Int = 0

    /**
     * Makes a new instance with the same variant and predicate for the given continuation, casting
     * predicate to the input type that variant reads, and stores the scope in await.
     */
    public override fun create(
        current: CoroutineContinuation?,
        await: Any?,
    ): CoroutineContinuation {
        val completion = when (variant.toInt()) {
            0 -> SlotScanCoroutine(0.toByte(), current, predicate as ScanInput?)
            1 -> SlotScanCoroutine(1.toByte(), current, predicate as ScanInput?)
            2 -> SlotScanCoroutine(2.toByte(), current, predicate as ScanSetInput?)
            else -> SlotScanCoroutine(3.toByte(), current, predicate as ScanValuesInput?)
        }
        completion.await = await
        return completion
    }

    public override fun invoke(
        data: Any?,
        key: Any?,
    ): Any? {
        // Starts a fresh copy with Unit as the first resume value, so this instance's own scan
        // fields stay untouched.
        val scope = data as IteratorAdapter?
        val continuation = key as CoroutineContinuation?
        return (create(continuation, scope) as SlotScanCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    public override fun invokeSuspend(current: Any?): Any? {
        val finished = UnitValue.INSTANCE
        val data: IteratorAdapter
        val groups: LongArray
        if (done) {
            data = await as IteratorAdapter
            groups = metadata!!
            ResultChecks.throwOnFailure(current)
            // continue after the slot that was yielded last
            if (!advance(groups)) {
                return finished
            }
        } else {
            ResultChecks.throwOnFailure(current)
            data = await as IteratorAdapter
            when (variant.toInt()) {
                0 -> {
                    val input = predicate as ScanInput
                    target = input
                    groups = input.map.metadata
                }
                1 -> {
                    val map = (predicate as ScanInput).map
                    target = map.keys
                    groups = map.metadata
                }
                2 -> {
                    val set = (predicate as ScanSetInput).set
                    target = set.elements
                    groups = set.metadata
                }
                else -> {
                    val map = (predicate as ScanValuesInput).map as SlotMap
                    target = map.values
                    groups = map.metadata
                }
            }
            metadata = groups
            // The final Long is never scanned: size 3 gives last 1 and scans groups 0 and 1, while
            // size 1 gives -1 and ends at once.
            last = groups.size - 2
            if (last < 0) {
                return finished
            }
            ci = 0
            if (!scanGroups(groups)) {
                return finished
            }
        }
        // Each group covers eight slots, so ci 2 and slot 3 give index 19.
        val index = (ci shl 3) + slot
        val next: Any? = if (variant.toInt() == 0) {
            val map = (target as ScanInput).map
            SlotEntry(map.keys[index], map.values[index], 1.toByte())
        } else {
            (target as Array<*>)[index]
        }
        // Set before yielding so the next invokeSuspend call takes the resume branch.
        done = true
        data.yieldNext(this, next)
        // Hands control back to the iterator until the next value is asked for.
        return SuspendState.COROUTINE_SUSPENDED
    }

    // Moves to the next occupied slot of the current group, falling back to the following groups.
    private fun advance(groups: LongArray): Boolean {
        while (true) {
            // Drops the byte of the slot yielded last, so the next slot's control byte is the
            // lowest.
            item = item shr 8
            if (++slot >= count) {
                // Only a full group that is not the last lets the scan move on; the last group,
                // with count 7, ends the walk here.
                if (count == 8 && ci != last) {
                    ci++
                    return scanGroups(groups)
                }
                return false
            }
            if ((item and 255L) < 128L) {
                return true
            }
        }
    }

    // Searches from group ci onwards for an occupied slot; a control byte below 128 marks one.
    private fun scanGroups(groups: LongArray): Boolean {
        while (true) {
            item = groups[ci]
            // groups whose control bytes are all empty or deleted are skipped
            if ((item.inv() shl 7 and item and -9187201950435737472L) != -9187201950435737472L) {
                // count is 8 while ci < last and 7 when ci equals last, since (ci - last).inv()
                // ushr 31 is 0 for a negative difference and 1 for zero; ci 2 and last 2 give 7.
                count = 8 - ((ci - last).inv() ushr 31)
                slot = 0
                while (slot < count) {
                    if ((item and 255L) < 128L) {
                        return true
                    }
                    item = item shr 8
                    slot++
                }
                // A count below 8 means this was the last group, so no further group is read.
                if (count != 8) {
                    return false
                }
            }
            if (ci == last) {
                return false
            }
            ci++
        }
    }
}
