/*
 * Handles a favorite tap and a gesture loop. toggleFavorite checks isActive again after the
 * suspending availability check, then either hands off to onAvailable, flips and logs the stored
 * value, or logs a move to billing and opens it. watchGestures collects each gesture's state and
 * launches the follow-up work in the receiver scope.
 */
package unnamed

import android.content.Context
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun toggleFavorite(
    isActive: () -> Boolean,
    checkApiAvailable: suspend () -> Boolean,
    onAvailable: () -> Unit,
    hasInProduct: Boolean,
    currentValue: Boolean,
    updater: (Boolean) -> Unit,
    context: Context,
) {
    if (!isActive()) return

    val available = checkApiAvailable()
    // The caller may have gone away while checking.
    if (isActive()) {
        if (available) {
            onAvailable()
        } else if (hasInProduct) {
            updater(!currentValue)
            // currentValue is the value before the flip, so false gives FAVORITE_ENABLED, which
            // matches the new value true.
            val event = if (!currentValue) FavoriteEvent.FAVORITE_ENABLED else FavoriteEvent.FAVORITE_DISABLED
            Analytics.logEvent(context, null, event.eventName)
        } else {
            Analytics.logTransition(
                context,
                TransitionType.TO_BILLING,
                ScreenName.DETAIL_NOTIFICATION,
                TransitionReason.DETAIL_FAVORITE_LIMIT,
            )
            BillingActivity.start(context)
        }
    }
}

// Watches pointer events forever and launches the follow-up work whenever a gesture requests it.
internal suspend fun CoroutineScope.watchGestures(
    pointerSource: PointerEventSource,
    enabled: Boolean,
    target: GestureTarget,
    interceptEvents: Boolean,
): Nothing {
    while (true) {
        // Fresh holders on each pass keep one gesture's flag and pending value out of the next
        // one.
        val launchRequested = BooleanHolder()
        val pending = ValueHolder()
        pointerSource.awaitEvents { trackGesture(enabled, target, interceptEvents, launchRequested, pending) }
        if (launchRequested.value) {
            // The work is launched rather than awaited, so the loop goes straight back to awaiting
            // the next gesture.
            launch { handleGesture(target, pending) }
        }
    }
}
