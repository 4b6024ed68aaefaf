package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {
    /**
     * Supplies the scope returned by [requireScope].
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     * Node whose parent nested scroll node receives the dispatched flings.
     */
    var parent: NestedScrollModifierNode? =
        null

    /**
     * Receives post-flings when [parent] has no parent nested scroll node.
     */
    var fallback: NestedScrollModifierNode? =
        null

    var scope: CoroutineScope? =
        null


    suspend fun dispatchPreFling(initialVelocity: Long): VelocityValue {
        // With no parent or ancestor, the result is a packed value of 0.
        val target = parent?.findParentNestedScrollNode()
        return VelocityValue(target?.onPreFling(initialVelocity)?.packedValue ?: 0L)
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): VelocityValue {
        // Post-flings go to fallback when parent is null or has no nested scroll ancestor;
        // otherwise the ancestor receives them.
        val result = if (parent?.findParentNestedScrollNode() == null) {
            fallback?.onPostFling(consumed, available)?.packedValue ?: 0L
        } else {
            parent?.findParentNestedScrollNode()?.onPostFling(consumed, available)?.packedValue ?: 0L
        }
        return VelocityValue(result)
    }

    /**
     * Throws IllegalStateException when the provider yields null, which by default means scope is
     * unset.
     */
    fun requireScope(): CoroutineScope =
        scopeProvider() ?: error(
            "in order to access nested coroutine scope you need to attach " +
                    "dispatcher to the `Modifier.nestedScroll` first."
        )
}
