/*
 * Forwards the id and flag to waitFor on the view model's cacheFlow.
 */
package unnamed

suspend fun NotificationViewModel.waitForCacheCondition(id: Int, flag: Boolean) {
    cacheFlow.waitFor(id, flag)
}
