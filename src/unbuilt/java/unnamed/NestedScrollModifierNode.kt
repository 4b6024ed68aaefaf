package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * A [Modifier.Node] that takes part in nested scrolling: pre-scroll and pre-fling deltas are offered
 * to the nearest ancestor node first, post-scroll and post-fling deltas go to the ancestor after
 * this node's [connection].
 */
class NestedScrollModifierNode
internal constructor(
    var connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(), TraversableNode, NestedScrollConnection {
    // Nodes carrying this key are what findNearestAncestor and traverseAncestors match.
    override val traverseKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /** dispatcher to dispatch in this scrolling cascade */
    var dispatcher = dispatcher ?: NestedScrollDispatcher()

    /** Ancestor remembered on detach, used by flings that finish after this node is detached. */
    private var parentNode: NestedScrollModifierNode? = null

    // Recursing through active ancestors yields the outermost active scope in the chain. Only when
    // there is none does it fall back to this dispatcher's scope, and it throws if that scope is
    // unset.
    private val requireScope: CoroutineScope
        get() {
            val parentScope = findPreviousNestedScrollNode()?.requireScope
            if (parentScope != null && parentScope.isActive) {
                return parentScope
            }

            return dispatcher.scope
                ?: error(
                    "in order to access nested coroutine scope you need to attach dispatcher to the " +
                        "`Modifier.nestedScroll` first."
                )
        }

    override fun onAttach() {
        dispatcher.nestedScrollNode = this
        dispatcher.lastKnownParentNode = null
        parentNode = null
        // The lambda runs on each access, so it sees the ancestors of the moment rather than those
        // at attach time.
        dispatcher.calculateNestedScrollScope = { requireScope }
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        var ancestor: NestedScrollModifierNode? = null
        // Returning false stops the walk after the first match, so only the nearest ancestor is
        // kept.
        traverseAncestors { node ->
            ancestor = node
            false
        }
        parentNode = ancestor
        dispatcher.lastKnownParentNode = parentNode
        // Clears the node only if the dispatcher was not re-attached to another node in the
        // meantime.
        if (dispatcher.nestedScrollNode === this) {
            dispatcher.nestedScrollNode = null
        }
    }

    // pre-pass: the ancestor consumes first, this connection gets the rest
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // While detached, no ancestor takes part. With available (0,10) and the parent consuming
        // (0,4), the connection is offered (0,6).
        val parent = if (isAttached) findPreviousNestedScrollNode() else null
        val consumedByParent =
            parent?.onPreScroll(available = available, source = source) ?: Offset.Zero

        return consumedByParent +
            connection.onPreScroll(available = available - consumedByParent, source = source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) findPreviousNestedScrollNode() else null
        val consumedByParent =
            parent?.onPreFling(available = available) ?: Velocity.Zero

        return consumedByParent +
            connection.onPreFling(available = available - consumedByParent)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // With available (0,10) and self consuming (0,3), the parent gets consumed + (0,3) and
        // available (0,7).
        val selfConsumed = connection.onPostScroll(consumed, available, source)

        // post-pass: this connection first, then the ancestor gets the rest
        val parent = if (isAttached) findPreviousNestedScrollNode() else null
        return selfConsumed +
            (parent?.onPostScroll(
                consumed = consumed + selfConsumed,
                available = available - selfConsumed,
                source = source
            )
                ?: Offset.Zero)
    }

    // A fling can outlast detachment, so the ancestor saved in onDetach still receives the
    // leftover velocity.
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)

        // post-pass: this connection first, then the ancestor (the remembered one once detached)
        val parent = if (isAttached) findPreviousNestedScrollNode() else parentNode
        return selfConsumed +
            (parent?.onPostFling(
                consumed = consumed + selfConsumed,
                available = available - selfConsumed
            )
                ?: Velocity.Zero)
    }

    // Null while detached, which also cuts the chain for requireScope.
    fun findPreviousNestedScrollNode(): NestedScrollModifierNode? =
        if (isAttached) findNearestAncestor() else null
}
