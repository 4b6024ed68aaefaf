package unnamed

/** What a [TraceSpan] measures. */
enum class ResolveKind {
    WIDGET_RECEIVER,
}
