/*
 * Rebuilds cache as a map from keys to timestamps, keeping only cards from state.fetch() whose
 * item id is in the current snapshot's ids and whose updatedAt is not in snapshot.requested.
 * invoke picks the matcher by variant: 1 and 2 run byGroup, which accepts Int ids of single items
 * and String labels of groups, and any other value runs runById. Both paths clear cache first,
 * store the pairs that withTimestamps returns for the matched keys, then report the cache size
 * with the snapshot timestamp.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

class PageSyncJob(
    private val cache: SnapshotStateMap<Any, Long>,
    private val snapshot: SubscriptionState,
    private val state: Card,
    private val list: SnapshotStateList<Any>,
    private val onProgress: ProgressReporter,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes onProgress before list and forwards both in the primary constructor's order, so either
     * argument order builds the same job.
     */
    constructor(
        cache: SnapshotStateMap<Any, Long>,
        snapshot: SubscriptionState,
        state: Card,
        onProgress: ProgressReporter,
        list: SnapshotStateList<Any>,
        variant: Int,
    ) : this(cache, snapshot, state, list, onProgress, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            1, 2 -> byGroup()
            else -> runById()
        }
    }

    private suspend fun runById() {
        // prepare clears cache before the null check, so when snapshot.current is null the cache
        // stays empty and no progress is reported.
        var snap = prepare() ?: return
        // A set makes each per-card membership test a hash lookup instead of a scan of ids.
        var fresh = snap.ids.toSet()
        var cards = state.fetch()
        val matched = ArrayList<Int>()
        for (card in cards) {
            // Cards with non-Int keys are skipped here, so groups never match on this path.
            var id = (card.key as? Int) ?: continue
            if (!fresh.contains(id)) continue
            var item = list.firstOrNull {
                (it as PageSyncItem).id == id
            } as PageSyncItem?
                    ?: continue
            if (item.updatedAt in snapshot.requested) continue
            matched.add(id)
        }
        for ((id, time) in withTimestamps(matched)) {
            cache.put(id, time)
        }
        onProgress.report(cache.size, snap.timestamp)
    }

    private suspend fun byGroup() {
        // requested is read once, before the cache is cleared, and reused for every card and group
        // member below.
        var requested = snapshot.requested
        var snap = prepare() ?: return
        var fresh = snap.ids.toSet()
        var cards = state.fetch()
        var singles = list.filterIsInstance<SingleNotificationItem>()
        var byId = singles.associateBy { it.notification.id }
        var chapters = list.filterIsInstance<PageGroup>()
        // associateBy keeps the last element for a repeated label, and likewise for a repeated
        // notification id above.
        var byKey = chapters.associateBy { it.label }
        var resolved = ArrayList<Any>()
        for (card in cards) {
            var key = card.key
            var match = when (key) {
                is Int -> {
                    var single = byId[key]
                    if (
                        single == null ||
                        key !in fresh ||
                        single.notification.updatedAt in requested
                    ) null else key
                }

                is String -> {
                    var group = byKey[key]
                    // A group is kept when none of its members was requested and at least one is fresh
                    if (
                        group == null ||
                        group.members.any { it.updatedAt in requested } ||
                        group.members.none { it.id in fresh }
                    ) null else key
                }

                else -> null
            }
            // Keys keep the order of the fetched cards, since resolved is filled in that order.
            if (match != null) resolved.add(match)
        }
        for ((key, time) in withTimestamps(resolved)) {
            cache.put(key, time)
        }
        // The reported count is the number of stored pairs, because cache was emptied in prepare.
        onProgress.report(cache.size, snap.timestamp)
    }

    private fun prepare(): CacheSnapshot? {
        cache.clear()
        return snapshot.current
    }
}
