/*
 * Two suspending helpers. The first, under the holder's mutex, compares an account's pending value
 * with its last applied one. If they differ, it calls replaceIcon and records the value as
 * applied; on failure it clears the pending entry and rethrows. The second shows one of three
 * messages picked by a NoticeType ordinal. It then runs a follow-up handler on IO and rethrows any
 * error from showing.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ResolveRetryCoroutine(accountIconService: MultiModeHolder, accountId: String, groupId: String, channelId: String) {
    val mutex = accountIconService.quinary as Mutex2
    // The lock is held across the suspending replaceIcon call, so concurrent calls on the same
    // holder run one at a time; the finally block releases it on every path.
    mutex.lock()
    try {
        val emailHash = (accountIconService.tertiary as ConcurrentHashMap<String, String>)[accountId]
        if (emailHash != null) {
            val cachedEmail = (accountIconService.quaternary as LinkedHashMap<String, String>)[accountId]
            // If the applied value already equals the pending one, nothing is done; a missing
            // applied entry counts as different.
            if (cachedEmail != emailHash) {
                try {
                    val resolvedUrl = (accountIconService.secondary as ListenerContinuation).replaceIcon(groupId, channelId, emailHash)
                    // A non-null result is used as a key, and its entries are dropped from both
                    // maps.
                    if (resolvedUrl != null) {
                        (accountIconService.tertiary as ConcurrentHashMap<String, String>).remove(resolvedUrl)
                        (accountIconService.quaternary as LinkedHashMap<String, String>).remove(resolvedUrl)
                    }
                    (accountIconService.quaternary as LinkedHashMap<String, String>)[accountId] = emailHash
                } catch (e: Exception) {
                    // Drop the pending entry only if it still holds the value that failed
                    (accountIconService.tertiary as ConcurrentHashMap<String, String>).remove(accountId, emailHash)
                    throw e
                }
            }
        }
    } finally {
        mutex.unlock(null)
    }
}

suspend fun ResolveRetryCoroutine(operationName: NoticeType?, isEnabled: () -> Boolean, host: MessageHost, keyA: String, keyB: String, keyC: String, state: PendingState) {
    // A null type or a disabled check returns before the message and the follow-up.
    if (operationName == null || !isEnabled()) {
        return
    }
    var error: Throwable? = null
    try {
        // Ordinals 0, 1 and 2 pick keyA, keyB and keyC. Any higher ordinal throws, is caught
        // below, and is rethrown after the follow-up.
        val keyStr = when (operationName.ordinal) {
            0 -> keyA
            1 -> keyB
            2 -> keyC
            else -> throw MissingBranchException(3.toByte())
        }
        host.show(keyStr, duration = MessageDuration.Long)
    } catch (e: Throwable) {
        error = e
    }

    // The follow-up runs whether or not showing the message failed
    val context = AppFilterComposables.combineCoroutineContext(CleanupContext, Dispatchers.IO)
    withContext(context, ResolveHandler(operationName, state, null, 19.toByte()))

    // Any Throwable caught while showing, cancellation included, surfaces only after the follow-up
    // has completed.
    if (error != null) {
        throw error
    }
}
