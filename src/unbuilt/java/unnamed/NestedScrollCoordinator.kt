package unnamed

import androidx.compose.ui.unit.Velocity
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


    suspend fun dispatchPreFling(initialVelocity: Velocity): Velocity {
        // With no parent or ancestor, the result is Velocity.Zero.
        val target = parent?.findPreviousNestedScrollNode()
        return target?.onPreFling(initialVelocity) ?: Velocity.Zero
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Post-flings go to fallback when parent is null or has no nested scroll ancestor;
        // otherwise the ancestor receives them.
        return if (parent?.findPreviousNestedScrollNode() == null) {
            fallback?.onPostFling(consumed, available) ?: Velocity.Zero
        } else {
            parent?.findPreviousNestedScrollNode()?.onPostFling(consumed, available) ?: Velocity.Zero
        }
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
