/*
 * Two overloads: the first waits, then starts an ad show block in the manager's scope only if
 * loading was requested and the ad reports ready, clearing delayJob on both paths. The second acts
 * only in ultra-lean mode, adjusting the entry once for each new usedBytes value and recording it
 * in lastValue.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun SyncStateCoroutine(
    delayMillis: Long,
    isLoading: Boolean,
    manager: AdDisplayManager,
    request: AdRequest,
) {
    delay(delayMillis)
    val isAdReady = manager.stateReader.state.value.isReady

    if (isLoading && isAdReady) {
        manager.delayJob = null
        val pending = request
        CoroutineLauncher.launch(
            ScopeProvider.scopeOf(manager),
            null,
            null,
            AdShowBlock(false, manager, isLoading, pending, null),
            3,
        )
    } else {
        manager.delayJob = null
    }
}

suspend fun SyncStateCoroutine(
    isUltraLean: Boolean,
    usedBytes: Long,
    entry: CacheEntry,
    lastValue: MutableStateValue,
) {
    if (!isUltraLean) return
    // When usedBytes matches the recorded value, the function returns without adjusting.
    val locked = lastValue.value as Long?
    if (locked != null && locked == usedBytes) return

    // moves back by the entry's current amount
    val delta = 0 - entry.holder.current()
    ArrayChecks.adjust(entry, delta)
    lastValue.value = usedBytes
}
