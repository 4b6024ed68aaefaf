package unnamed

/** Entry point for timing spans of the widget receivers. */
object ResolveTraces {
    @JvmField
    val tracer = ResolveRegistry()

    @JvmStatic
    fun beginSpan(kind: ResolveKind, label: String, count: Int): TraceSpan = tracer.begin(kind, label, count)
}
