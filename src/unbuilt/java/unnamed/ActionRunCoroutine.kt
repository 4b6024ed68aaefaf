/*
 * Forwards the entry and mode to the action's execute and returns whatever it yields.
 */
package unnamed

suspend fun ActionRunCoroutine(
    action: CacheOwner,
    entry: OwnerInput,
    mode: Int,
): Any? = action.execute(entry, mode)
