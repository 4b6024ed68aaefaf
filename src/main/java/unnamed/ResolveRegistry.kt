package unnamed

/**
 * Keeps the spans that are still open and, per kind, the last span that lasted a second or more.
 * [TraceSpan] locks on it while it changes.
 */
class ResolveRegistry {
    @JvmField
    val openSpans = LinkedHashMap<Long, TraceSpan>()

    @JvmField
    val longSpans = LinkedHashMap<ResolveKind, TraceSpan>()

    /** How many items each open span was started for, by span id. */
    val itemCounts = LinkedHashMap<Long, Int>()

    private var nextId = 1L

    @Synchronized
    fun begin(kind: ResolveKind, label: String, count: Int): TraceSpan {
        val id = nextId++
        val span = TraceSpan(this, kind, id, TraceClock.currentTime(), 0L, 0, label)
        openSpans[id] = span
        itemCounts[id] = count
        return span
    }
}
