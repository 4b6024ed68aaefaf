/*
 * Runs two checks concurrently in the caller's scope and returns true only when both pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.checkReview(
    iconFrameNum: Int,
    viewModel: NotificationViewModel,
    notifData: NotificationEntity
): Boolean {
    val async1 = async {
        ReadMapChecker(
            iconFrameNum,
            viewModel = viewModel,
            notifData = notifData
        ).run()
    }
    val iconUrl = notifData.iconUrl
    // The second check depends on whether the notification has an icon URL.
    val async2 = if (iconUrl == null) {
        async { fallbackCheck(iconFrameNum) }
    } else {
        async { checkIconLoad(viewModel, notifData, iconUrl, iconFrameNum) }
    }
    // When the first check fails this returns without awaiting async2, which keeps running in the
    // caller's scope.
    if (!async1.await()) {
        return false
    }
    return async2.await()
}
