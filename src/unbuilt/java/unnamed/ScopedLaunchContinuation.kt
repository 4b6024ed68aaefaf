/*
 * Runs a stored block whatever collector or error it is given, and runs a scoped task in a
 * ScopeHolder's context unless that holder is closed.
 */
package unnamed

class ScopedLaunchContinuation(
    private val block: SupervisorScopeBlock,
) {
    suspend fun collectState(
        collector: CollectorScope,
        e: Throwable,
    ) {
        block.execute()
    }

    suspend fun ScopeHolder.runIfOpen(flag: Boolean): Any? {
        if (!closed.get()) {
            return ContextSwitch.runWith(context, ScopedTask(this, null, 6))
        }
        // A closed scope fails instead of running the task.
        CoroutineErrors.fail("This scope has already been closed.")
        return null
    }
}
