/*
 * Two helpers: one maps the view model's title-grouping mode to a GroupStatus, and the other
 * merges several lists, sorts them and emits at most `limit` items.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun GroupStatusCoroutine(
    thisRef: FavoriteViewModel,
    key: String,
    position: Int,
): GroupStatus {
    val parser = thisRef.titleGrouping
    // Ordinal 0 gives Filtered and 1 gives TitleGrouped; any other ordinal goes to
    // BranchErrors.noMatch.
    return when (parser.resolveMode(key, position).ordinal) {
        0 -> GroupStatus.Filtered
        1 -> GroupStatus.TitleGrouped
        else -> BranchErrors.noMatch()
    }
}

suspend fun GroupStatusCoroutine(
    collector: FlowCollector<List<Any?>>,
    lists: Array<List<Any?>>,
    limit: Int,
) {
    val combined = ArrayList<Any?>()
    for (list in lists) {
        IterableCopy.addAll(list, combined)
    }
    // For example, lists of 3 and 4 items with limit 5 merge into 7, are sorted, and only the
    // first 5 are emitted.
    val result = CollectionHelpers.take(CollectionHelpers.sortedWith(combined, ItemComparator(6.toByte())), limit)
    collector.emit(result)
}
