/*
 * A modifier element that carries one nu3 prefetch state. f builds a fresh g57 node holding the
 * state, and h writes it into an existing g57 node. equals and hashCode depend only on that state,
 * with equals comparing it through lh3.x.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    @JvmField val prefetchState: nu3
) : te4() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false

        if (!lh3.x(prefetchState, other.prefetchState)) return false

        return true
    }

    override fun f(): oe4 {
        val node = g57()
        node.o = prefetchState
        return node
    }

    override fun h(oe: oe4) {
        (oe as g57).o = prefetchState
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ")"
    }
}
