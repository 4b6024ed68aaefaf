package unnamed

// Releases the session once the flow completes.
internal fun releaseOnCompletion(session: SessionManager): suspend (FlowSink, Throwable?) -> Unit =
    { _, _ -> session.release() }

// Runs the pending work of the scope in its own context, unless the scope was already closed.
internal val runIfOpen: suspend (ClosableScope, Boolean) -> Any? = { scope, _ ->
    if (scope.closed.get()) error("This scope has already been closed.")
    runInContext(scope.context) { runPending(scope) }
}
