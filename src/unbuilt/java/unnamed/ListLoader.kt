/*
 * Picks the secondary store for kind 0 and the primary store for any other kind. It wraps that
 * store's channel in a SuspendingTaggedFlow tagged with kind, awaits it, and converts the result
 * with ImportanceEvaluator.fromList.
 */
package unnamed

internal class ListLoader(
    val kind: Byte,
    val owner: FilterCompanion
) {
  suspend fun load(): Any? {
    val source = when(kind.toInt()) {
        0 -> owner.stores.secondaryStore
        else -> owner.stores.primaryStore
    }
    return source.channelOf()
        .let { flow -> SuspendingTaggedFlow(flow, kind) }
        .awaitScope()
        .let { data -> ImportanceEvaluator.fromList(data) }
  }
}
